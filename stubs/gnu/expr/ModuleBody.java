package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: a module's procedures by selector; these defaults refuse all. */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable { throw refused(method); }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw refused(method); }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw refused(method); }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable { throw refused(method); }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw refused(method);
    }

    /** A match returns 0 when it takes the call, -1 when it has no such procedure. */
    public int match0(ModuleMethod proc, CallContext context) { return -1; }

    public int match1(ModuleMethod proc, Object value1, CallContext context) { return -1; }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) { return -1; }

    public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) { return -1; }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        return -1;
    }

    static IllegalArgumentException refused(ModuleMethod method) {
        return new IllegalArgumentException("no case for selector " + method.selector);
    }

    /** Runs a call that a match took, by the argument count it left in pc. */
    public Object apply(CallContext context) throws Throwable {
        ModuleMethod proc = context.proc;
        return context.pc == 0 ? apply0(proc) : context.pc == 1 ? apply1(proc, context.value1)
                : context.pc == 2 ? apply2(proc, context.value1, context.value2)
                : context.pc == 3 ? apply3(proc, context.value1, context.value2, context.value3)
                : apply4(proc, context.value1, context.value2, context.value3, context.value4);
    }
}
