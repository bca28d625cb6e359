/*
 * Fills nine static lists with consecutive tile type ranges: 1–8, 9–13, 14–18, 19–23, 24–27,
 * 28–32, 33–36, 37–39 and 41–43, so type 40 belongs to none of them. It also sets every groupIndex
 * entry to -1. Each construction replaces the lists, so the groups are rebuilt whenever Game is
 * created.
 */
package app.match;

import java.util.ArrayList;

public class TileGroups {

    public static ArrayList<Integer>[] groups = new ArrayList[9];
    public static int[] groupIndex = new int[groups.length];

    public static ArrayList<Integer> values = new ArrayList();

    public TileGroups() {
        for (int i = 0; i < groups.length; i++)
            groups[i] = new ArrayList<>();
        for (int i = 0; i < groupIndex.length; i++)
            groupIndex[i] = -1;
        for (int i = 1; i <= 8; i++) groups[0].add(i);
        for (int i = 9; i <= 13; i++) groups[1].add(i);
        for (int i = 14; i <= 18; i++) groups[2].add(i);
        for (int i = 19; i <= 23; i++) groups[3].add(i);
        for (int i = 24; i <= 27; i++) groups[4].add(i);
        for (int i = 28; i <= 32; i++) groups[5].add(i);
        for (int i = 33; i <= 36; i++) groups[6].add(i);
        for (int i = 37; i <= 39; i++) groups[7].add(i);
        for (int i = 41; i <= 43; i++) groups[8].add(i);
    }
}
