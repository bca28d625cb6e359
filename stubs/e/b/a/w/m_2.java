// Stand-in for libGDX (no engine with these names exists): Vector3 (fields g, h, i are x, y, z).
package e.b.a.w;

public class m_2 {
    public float g, h, i;

    public m_2(float x, float y, float z) {
        g = x;
        h = y;
        i = z;
    }
}
