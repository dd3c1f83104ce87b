package gnu.expr;

import gnu.mapping.*;

/** Stand-in for Kawa's ModuleMethod: a module's procedure as a value, named by its selector. */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Calls it: the module's match, then its apply. A match of -786432 + n rejects argument n. */
    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        Object[] v = java.util.Arrays.copyOf(args, 4);
        int code = args.length == 0 ? module.match0(this, context) : args.length == 1 ? module.match1(this, v[0], context)
                : args.length == 2 ? module.match2(this, v[0], v[1], context) : args.length == 3
                ? module.match3(this, v[0], v[1], v[2], context) : module.match4(this, v[0], v[1], v[2], v[3], context);
        if (code + 786432 >= 1 && code + 786432 <= args.length) {
            throw new WrongType(null, name, code + 786432, args[code + 786431]);
        }
        if (code != 0) {
            throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
        }
        return module.apply(context);
    }
}
