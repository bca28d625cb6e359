// Stand-in for libGDX (no engine with these names exists): JsonValue (implementation; com.badlogic.gdx.utils.JsonValue is the empty subclass).
package e.b.a.z;

import com.badlogic.gdx.utils.JsonWriter;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class q implements Iterable<q> {
    /** ValueType */
    public enum d_2 {
        object, array, stringValue, doubleValue, longValue, booleanValue, nullValue
    }

    private d_2 type;
    private String stringValue;
    private double doubleValue;
    private long longValue;
    /** name */
    public String f;
    /**
     * Children are linked forward only and kept private here, whereas libGDX JsonValue also has
     * public parent and prev links and exposes child and next.
     */
    private q child, next;
    /** size (number of children) */
    public int k;

    public q(d_2 type) {
        this.type = type;
    }

    public q(String value) {
        if (value == null) {
            type = d_2.nullValue;
        } else {
            type = d_2.stringValue;
            stringValue = value;
        }
    }

    public q(double value) {
        type = d_2.doubleValue;
        doubleValue = value;
        longValue = (long) value;
    }

    public q(long value) {
        type = d_2.longValue;
        longValue = value;
        doubleValue = value;
    }

    public q(boolean value) {
        type = d_2.booleanValue;
        longValue = value ? 1 : 0;
    }

    /** addChild(value) */
    public void b(q value) {
        // Unlike newer libGDX, which rejects an unnamed child added to an object, this stub
        // accepts it and sets no parent or prev link.
        value.next = null;
        k++;
        q current = child;
        if (current == null) {
            child = value;
        } else {
            while (current.next != null) current = current.next;
            current.next = value;
        }
    }

    /** addChild(name, value) */
    public void g(String name, q value) {
        if (name == null) throw new IllegalArgumentException("name cannot be null.");
        value.f = name;
        b(value);
    }

    /** get(index), or null */
    public q y(int index) {
        q current = child;
        while (current != null && index > 0) {
            index--;
            current = current.next;
        }
        return current;
    }

    /** get(name), case-insensitive, or null */
    public q z(String name) {
        q current = child;
        while (current != null && (current.f == null || !current.f.equalsIgnoreCase(name))) current = current.next;
        return current;
    }

    /** asInt */
    public int t() {
        switch (type) {
            case stringValue:
                // The string is trimmed before parsing in this stub, whereas libGDX parses it as
                // is, so " 5" gives 5 here but fails in libGDX.
                return Integer.parseInt(stringValue.trim());
            case doubleValue:
                return (int) doubleValue;
            case longValue:
            case booleanValue:
                return (int) longValue;
            default:
                throw new IllegalStateException("Value cannot be converted to int: " + type);
        }
    }

    /** asString */
    public String x() {
        switch (type) {
            case stringValue:
                return stringValue;
            case doubleValue:
                return stringValue != null ? stringValue : Double.toString(doubleValue);
            case longValue:
                return stringValue != null ? stringValue : Long.toString(longValue);
            case booleanValue:
                return longValue != 0 ? "true" : "false";
            case nullValue:
                return null;
            default:
                throw new IllegalStateException("Value cannot be converted to string: " + type);
        }
    }

    /** getString(name); throws when there is no child of that name */
    public String E(String name) {
        q value = z(name);
        if (value == null) throw new IllegalArgumentException("Named value not found: " + name);
        return value.x();
    }

    /** Keeps the original text of a parsed number (libGDX keeps it as the string form). */
    public void setNumberText(String text) {
        stringValue = text;
    }

    public boolean isValue() {
        return type != d_2.object && type != d_2.array;
    }

    /** toJson(outputType), compact */
    public String h0(JsonWriter.OutputType outputType) {
        if (isValue()) return x();
        StringBuilder buffer = new StringBuilder(512);
        json(this, buffer, outputType);
        return buffer.toString();
    }

    private static void json(q value, StringBuilder buffer, JsonWriter.OutputType outputType) {
        switch (value.type) {
            case object:
                buffer.append('{');
                for (q c = value.child; c != null; c = c.next) {
                    buffer.append(outputType.quoteName(c.f)).append(':');
                    json(c, buffer, outputType);
                    if (c.next != null) buffer.append(',');
                }
                buffer.append('}');
                break;
            case array:
                buffer.append('[');
                for (q c = value.child; c != null; c = c.next) {
                    json(c, buffer, outputType);
                    if (c.next != null) buffer.append(',');
                }
                buffer.append(']');
                break;
            case stringValue:
                buffer.append(outputType.quoteValue(value.stringValue));
                break;
            case doubleValue:
                if (value.doubleValue == value.longValue) {
                    buffer.append(value.longValue);
                } else {
                    buffer.append(value.doubleValue);
                }
                break;
            case longValue:
                buffer.append(value.longValue);
                break;
            case booleanValue:
                buffer.append(value.longValue != 0);
                break;
            default:
                buffer.append("null");
        }
    }

    @Override
    public Iterator<q> iterator() {
        // This iterator has no remove, so calling it throws UnsupportedOperationException, whereas
        // libGDX's iterator unlinks the current child.
        return new Iterator<q>() {
            q entry = child;

            @Override
            public boolean hasNext() {
                return entry != null;
            }

            @Override
            public q next() {
                if (entry == null) throw new NoSuchElementException();
                q current = entry;
                entry = entry.next;
                return current;
            }
        };
    }

    /** A plain value: "name: value" when named, else the value; a container: its compact JSON. */
    @Override
    public String toString() {
        if (isValue()) return f == null ? x() : f + ": " + x();
        // Containers print as compact JSON here, whereas libGDX's toString pretty-prints them with
        // the minimal output type.
        return (f == null ? "" : f + ": ") + h0(JsonWriter.OutputType.json);
    }
}
