package gnu.mapping;

/** Stand-in for Kawa's Symbol: a name; symbols of one name are equal. */
public record Symbol(String name) {
    public static Symbol valueOf(String name) { return new Symbol(name); }

    @Override
    public String toString() { return name; }
}
