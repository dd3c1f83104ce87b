package gnu.mapping;

/** Stand-in for Kawa's WrongType: argument number (from 1) of a call has the wrong type. */
public class WrongType extends RuntimeException {
    public final int number;

    public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
        super("argument " + number + " to " + procname + " has the wrong type: " + argValue, cause);
        this.number = number;
    }
}
