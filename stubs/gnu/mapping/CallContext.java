package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for Kawa's CallContext: a matched call and its argument count (pc), ready to apply. */
public class CallContext {
    public ModuleMethod proc;
    public int pc;
    public Object value1, value2, value3, value4;
}
