package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for Kawa's CallContext: a matched call, waiting for its module's apply. */
public class CallContext {
    public ModuleMethod proc;
    /** The argument count. */
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
