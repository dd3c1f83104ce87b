/*
 * Routes calls on Screen1's module procedures, each identified by an integer selector, either to a
 * static Screen1 method or to an instance method on the form held in $main. A caller first uses
 * the matchN method for the number of arguments it has. That method checks that the selector takes
 * exactly N arguments and, for some selectors, that their types fit. On success it stores the
 * arguments, the procedure and the argument count in the CallContext and returns 0. The matching
 * applyN switches on the same selector, casts arguments where the target needs a specific type,
 * and makes the call; unknown selectors fall through to ModuleBody's own matchN or applyN.
 */
package valvadex.ai_marc1i.FOParadise_demo;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of Screen1 by their selector number.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Form instance that receives every dispatch written as $main.something(...), such as the
     * event handlers, the environment lookups and dispatchEvent. It is not assigned anywhere in
     * this class, so it must be set before any of those selectors is applied, or the call fails
     * with a NullPointerException. Selectors that call static Screen1 methods never read it.
     */
    Screen1 $main;

    /**
     * Calls the no-argument procedure for the selector and returns its result unchanged. The
     * lambda numbers do not follow selector order, so each case must keep its exact pairing when
     * cases are added or moved. For example, selector 14 calls lambda206 while selector 16 calls
     * lambda1. This set of selectors must stay in step with the ranges accepted by match0.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            // Selector 14 is paired with lambda206, not lambda0; the same break in order appears
            // at selector 50, which calls lambda207 between lambda34 and lambda35.
            case 14:
                return Screen1.lambda206();
            // $define produces no value, so the case returns Values.empty to give the caller a
            // result object instead of null.
            case 15:
                $main.$define();
                return Values.empty;
            case 16:
                return Screen1.lambda1();
            case 17:
                return Screen1.lambda2();
            case 18:
                return Screen1.lambda3();
            case 19:
                return Screen1.lambda4();
            case 20:
                return Screen1.lambda5();
            case 21:
                return Screen1.lambda6();
            case 22:
                return Screen1.lambda7();
            case 23:
                return Screen1.lambda8();
            case 24:
                return Screen1.lambda9();
            case 25:
                return Screen1.lambda10();
            case 26:
                return Screen1.lambda11();
            case 27:
                return Screen1.lambda12();
            case 28:
                return Screen1.lambda13();
            case 29:
                return Screen1.lambda14();
            case 30:
                return Screen1.lambda15();
            case 31:
                return Screen1.lambda16();
            case 32:
                return Screen1.lambda17();
            case 33:
                return Screen1.lambda18();
            case 34:
                return Screen1.lambda19();
            case 35:
                return Screen1.lambda20();
            case 36:
                return Screen1.lambda21();
            case 37:
                return Screen1.lambda22();
            case 38:
                return Screen1.lambda23();
            case 39:
                return Screen1.lambda24();
            case 40:
                return Screen1.lambda25();
            case 41:
                return Screen1.lambda26();
            case 42:
                return Screen1.lambda27();
            case 43:
                return Screen1.lambda28();
            case 44:
                return Screen1.lambda29();
            case 45:
                return Screen1.lambda30();
            case 46:
                return Screen1.lambda31();
            case 47:
                return Screen1.lambda32();
            case 48:
                return Screen1.lambda33();
            case 49:
                return Screen1.lambda34();
            // Another out-of-order pairing: the lambdas on either side are lambda34 and lambda35,
            // but this selector calls lambda207.
            case 50:
                return Screen1.lambda207();
            case 51:
                return Screen1.lambda35();
            case 52:
                return Screen1.lambda36();
            case 53:
                return Screen1.lambda37();
            case 54:
                return Screen1.lambda38();
            case 55:
                return Screen1.lambda39();
            case 56:
                return Screen1.lambda40();
            case 57:
                return Screen1.lambda41();
            case 58:
                return Screen1.lambda42();
            case 59:
                return Screen1.lambda43();
            case 60:
                return Screen1.lambda44();
            case 61:
                return Screen1.lambda45();
            case 62:
                return Screen1.lambda46();
            case 63:
                return Screen1.lambda47();
            case 64:
                return Screen1.lambda48();
            case 65:
                return Screen1.lambda49();
            // From here on, static Screen1 calls and instance calls through $main are interleaved,
            // so an instance-method case only works once $main is set.
            case 66:
                return $main.Screen1$Initialize();
            case 67:
                return Screen1.lambda50();
            case 68:
                return Screen1.lambda51();
            case 69:
                return Screen1.lambda52();
            case 70:
                return Screen1.lambda53();
            case 71:
                return $main.lambda54();
            case 72:
                return Screen1.lambda55();
            case 73:
                return Screen1.lambda56();
            case 74:
                return $main.lambda57();
            case 75:
                return Screen1.lambda58();
            case 76:
                return Screen1.lambda59();
            case 77:
                return $main.lambda60();
            case 78:
                return Screen1.lambda61();
            case 79:
                return $main.ListPickerAllBrands$BeforePicking();
            case 80:
                return $main.ListPickerAllBrands$AfterPicking();
            case 81:
                return Screen1.lambda62();
            case 82:
                return $main.lambda63();
            case 83:
                return Screen1.lambda64();
            case 84:
                return $main.ListPickerByFOSName$AfterPicking();
            case 85:
                return $main.ListPickerByFOSName$BeforePicking();
            case 86:
                return Screen1.lambda65();
            case 87:
                return $main.lambda66();
            case 88:
                return Screen1.lambda67();
            case 89:
                return Screen1.lambda68();
            case 90:
                return $main.lambda69();
            case 91:
                return Screen1.lambda70();
            case 92:
                return $main.ListPickerByFOSLocation$BeforePicking();
            case 93:
                return $main.ListPickerByFOSLocation$AfterPicking();
            case 94:
                return $main.lambda71();
            case 95:
                return Screen1.lambda72();
            case 96:
                return $main.lambda73();
            case 97:
                return Screen1.lambda74();
            case 98:
                return Screen1.lambda75();
            case 99:
                return $main.lambda76();
            case 100:
                return Screen1.lambda77();
            case 101:
                return $main.FacebookButton$Click();
            case 102:
                return Screen1.lambda78();
            case 103:
                return $main.lambda79();
            case 104:
                return Screen1.lambda80();
            case 105:
                return Screen1.lambda81();
            case 106:
                return $main.lambda82();
            case 107:
                return Screen1.lambda83();
            case 108:
                return $main.TwitterButton$Click();
            case 109:
                return Screen1.lambda84();
            case 110:
                return $main.lambda85();
            case 111:
                return Screen1.lambda86();
            case 112:
                return Screen1.lambda87();
            case 113:
                return $main.lambda88();
            case 114:
                return Screen1.lambda89();
            case 115:
                return $main.YourFeedbackButton$Click();
            case 116:
                return Screen1.lambda90();
            case 117:
                return $main.lambda91();
            case 118:
                return Screen1.lambda92();
            case 119:
                return $main.OwnFBButton$Click();
            case 120:
                return Screen1.lambda93();
            case 121:
                return $main.lambda94();
            case 122:
                return Screen1.lambda95();
            case 123:
                return Screen1.lambda96();
            case 124:
                return $main.lambda97();
            case 125:
                return Screen1.lambda98();
            case 126:
                return Screen1.lambda99();
            case 127:
                return $main.lambda100();
            case 128:
                return Screen1.lambda101();
            case 129:
                return Screen1.lambda102();
            case 130:
                return $main.lambda103();
            case 131:
                return Screen1.lambda104();
            case 132:
                return Screen1.lambda105();
            case 133:
                return $main.lambda106();
            case 134:
                return Screen1.lambda107();
            case 135:
                return Screen1.lambda108();
            case 136:
                return $main.lambda109();
            case 137:
                return Screen1.lambda110();
            case 138:
                return Screen1.lambda111();
            case 139:
                return $main.lambda112();
            case 140:
                return Screen1.lambda113();
            case 141:
                return Screen1.lambda114();
            case 142:
                return $main.lambda115();
            case 143:
                return Screen1.lambda116();
            case 144:
                return Screen1.lambda117();
            case 145:
                return $main.lambda118();
            case 146:
                return Screen1.lambda119();
            case 147:
                return Screen1.lambda120();
            case 148:
                return Screen1.lambda121();
            case 149:
                return Screen1.lambda122();
            case 150:
                return Screen1.lambda123();
            case 151:
                return $main.lambda124();
            case 152:
                return Screen1.lambda125();
            // Selectors 153 to 157 take one argument and are handled in apply1, so the no-argument
            // numbering resumes at 158.
            case 158:
                return $main.ListPicker_Itemized$AfterPicking();
            case 159:
                return Screen1.lambda126();
            case 160:
                return $main.lambda127();
            case 161:
                return Screen1.lambda128();
            // Selector 162 takes one argument and is handled in apply1, so this range resumes at
            // 163.
            case 163:
                return $main.ListPickerbyState$AfterPicking();
            case 164:
                return Screen1.lambda129();
            case 165:
                return Screen1.lambda130();
            case 166:
                return Screen1.lambda131();
            case 167:
                return Screen1.lambda132();
            case 168:
                return $main.lambda133();
            case 169:
                return Screen1.lambda134();
            case 170:
                return Screen1.lambda135();
            case 171:
                return $main.lambda136();
            case 172:
                return Screen1.lambda137();
            case 173:
                return $main.ButtonShowFOSCarryingBrand$Click();
            case 174:
                return Screen1.lambda138();
            case 175:
                return $main.lambda139();
            case 176:
                return Screen1.lambda140();
            case 177:
                return Screen1.lambda141();
            case 178:
                return $main.lambda142();
            case 179:
                return Screen1.lambda143();
            case 180:
                return $main.ButtonBack$Click();
            case 181:
                return Screen1.lambda144();
            case 182:
                return $main.lambda145();
            case 183:
                return Screen1.lambda146();
            case 184:
                return $main.ListPickerFOScarryingBrand$AfterPicking();
            case 185:
                return Screen1.lambda147();
            case 186:
                return $main.lambda148();
            case 187:
                return Screen1.lambda149();
            case 188:
                return $main.lambda150();
            case 189:
                return Screen1.lambda151();
            case 190:
                return Screen1.lambda152();
            case 191:
                return Screen1.lambda153();
            case 192:
                return Screen1.lambda154();
            case 193:
                return $main.lambda155();
            case 194:
                return Screen1.lambda156();
            case 195:
                return $main.ButtonShowAddress$Click();
            case 196:
                return Screen1.lambda157();
            case 197:
                return $main.lambda158();
            case 198:
                return Screen1.lambda159();
            case 199:
                return Screen1.lambda160();
            case 200:
                return $main.lambda161();
            case 201:
                return Screen1.lambda162();
            case 202:
                return $main.ButtonTurnbyTurnDirections$Click();
            case 203:
                return Screen1.lambda163();
            case 204:
                return $main.lambda164();
            case 205:
                return Screen1.lambda165();
            case 206:
                return $main.ButtonGoToWebsite$Click();
            case 207:
                return Screen1.lambda166();
            case 208:
                return $main.lambda167();
            case 209:
                return Screen1.lambda168();
            case 210:
                return $main.ButtonOfferWebsite$Click();
            case 211:
                return Screen1.lambda169();
            case 212:
                return $main.lambda170();
            case 213:
                return Screen1.lambda171();
            case 214:
                return $main.ButtonCallPhone$Click();
            case 215:
                return Screen1.lambda172();
            case 216:
                return $main.lambda173();
            case 217:
                return Screen1.lambda174();
            case 218:
                return Screen1.lambda175();
            case 219:
                return $main.lambda176();
            case 220:
                return Screen1.lambda177();
            case 221:
                return Screen1.lambda178();
            case 222:
                return $main.lambda179();
            case 223:
                return Screen1.lambda180();
            case 224:
                return $main.ButtonBackBack$Click();
            case 225:
                return Screen1.lambda181();
            case 226:
                return $main.lambda182();
            case 227:
                return Screen1.lambda183();
            case 228:
                return Screen1.lambda184();
            case 229:
                return Screen1.lambda185();
            case 230:
                return Screen1.lambda186();
            case 231:
                return Screen1.lambda187();
            case 232:
                return Screen1.lambda188();
            case 233:
                return Screen1.lambda189();
            case 234:
                return Screen1.lambda190();
            case 235:
                return Screen1.lambda191();
            case 236:
                return Screen1.lambda192();
            case 237:
                return Screen1.lambda193();
            case 238:
                return Screen1.lambda194();
            case 239:
                return Screen1.lambda195();
            case 240:
                return Screen1.lambda196();
            case 241:
                return Screen1.lambda197();
            case 242:
                return Screen1.lambda198();
            // Selector 243 is the three-argument handler dispatched by apply3, so the no-argument
            // selectors skip it and continue at 244.
            case 244:
                return Screen1.lambda199();
            case 245:
                return Screen1.lambda200();
            case 246:
                return Screen1.lambda201();
            case 247:
                return Screen1.lambda202();
            case 248:
                return Screen1.lambda203();
            case 249:
                return Screen1.lambda204();
            // Any selector not listed here, including the ones that take arguments, is passed to
            // ModuleBody's default apply0.
            default:
                return super.apply0(method);
        }
    }

    /**
     * Accepts a zero-argument call only when the selector belongs to apply0. It takes no type
     * checks, because there are no arguments to check. For example, selector 153 is outside every
     * range and falls to the superclass even though it exists, because it needs one argument.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        int selector = proc.selector;
        // every selector handled by apply0 takes no arguments
        if ((selector >= 14 && selector <= 152)
                || (selector >= 158 && selector <= 161)
                || (selector >= 163 && selector <= 242)
                || (selector >= 244 && selector <= 249)) {
            // Recording the procedure and a pc of 0 marks the context as holding a zero-argument
            // call, so apply0 is the variant that runs it.
            context.proc = proc;
            context.pc = 0;
            return 0;
        }
        // Selectors outside the four ranges, such as 153 or 243, are left for ModuleBody to judge.
        return super.match0(proc, context);
    }

    /**
     * Accepts one-argument calls for selectors 1, 3, 5, 10, 11, 153 to 157 and 162. It type-checks
     * only selectors 3, 5 and 11. Because instanceof is false for null, a null argument is
     * rejected for those three but accepted for the rest.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        switch (proc.selector) {
            // Selectors 3 and 5 are checked here because apply1 casts their argument to Symbol.
            // Rejecting the wrong type here returns a failure code instead of raising an exception
            // later.
            case 3:
            case 5:
                if (!(value1 instanceof Symbol)) {
                    // argument 1 has the wrong type
                    return -786431;
                }
                break;
            // Selector 11 demands a Throwable here, yet apply1 passes the argument to
            // processException without casting it.
            case 11:
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                break;
            // These selectors accept an argument of any type, so they go straight to storing it in
            // the context.
            case 1:
            case 10:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 162:
                break;
            default:
                return super.match1(proc, value1, context);
        }
        // Reached only after a successful check. pc is set to 1 so the context records one saved
        // argument, matching apply1.
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
    }

    /**
     * Runs the one-argument procedure for the selector. Selector 3 here is the one-argument form
     * of lookup-in-form-environment; apply2 handles its two-argument form under the same selector.
     */
    @Override
    public Object apply1(ModuleMethod method, Object o) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.androidLogForm(o);
            // The Symbol cast is wrapped even though match1 checks the type. A call that reaches
            // apply1 without passing match1 then gets a WrongType naming the procedure and
            // argument position 1, instead of a bare ClassCastException. A null argument passes
            // the cast, unlike in match1.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, o);
                }
                // The primitive boolean is turned into the shared Boolean.TRUE or Boolean.FALSE
                // object, because the apply methods must return an Object.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // addToFormDoAfterCreation returns nothing, so Values.empty stands in as the result.
            case 10:
                $main.addToFormDoAfterCreation(o);
                return Values.empty;
            case 11:
                return $main.processException(o);
            case 153:
                return Screen1.lambda208(o);
            case 154:
                return Screen1.lambda209(o);
            case 155:
                return Screen1.lambda210(o);
            // Selectors 156 and 157 call lambda212 and lambda211 respectively, the reverse of
            // numeric order. Swapping these cases would change which lambda each selector runs.
            case 156:
                return Screen1.lambda212(o);
            case 157:
                return Screen1.lambda211(o);
            case 162:
                return Screen1.lambda213(o);
            default:
                return super.apply1(method, o);
        }
    }

    /**
     * Runs the two-argument procedures 2, 3, 6, 7, 9 and 13. Only selectors 2, 3 and 6 cast their
     * first argument, to Symbol, and the second argument is always passed through uncast. Void
     * targets return Values.empty.
     */
    @Override
    public Object apply2(ModuleMethod method, Object o, Object o1) throws Throwable {
        switch (method.selector) {
            // The name given to WrongType identifies the procedure in the error, and the 1 marks
            // the first argument as the bad one; the same pattern is used in every guarded cast in
            // this class.
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, o);
                }
                $main.addToFormEnvironment(symbol, o1);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                return $main.lookupInFormEnvironment(symbol, o1);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, o);
                }
                $main.addToGlobalVarEnvironment(symbol, o1);
                return Values.empty;
            }
            // Selectors 7, 9 and 13 pass both arguments through uncast, so any types, including
            // null, reach the $main methods.
            case 7:
                $main.addToEvents(o, o1);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(o, o1);
                return Values.empty;
            case 13:
                return $main.lookupHandler(o, o1);
            default:
                return super.apply2(method, o, o1);
        }
    }

    /**
     * Accepts two-argument calls for selectors 2, 3, 6, 7, 9 and 13, matching apply2 exactly. Only
     * the first argument of 2, 3 and 6 is type-checked, and the second argument is never checked.
     */
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 2:
            case 3:
            case 6:
                // Mirrors the Symbol casts in apply2. For example, a String first argument for
                // selector 6 returns the first-argument failure code here and stores nothing in
                // the context.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 7:
            case 9:
            case 13:
                break;
            default:
                return super.match2(proc, value1, value2, context);
        }
        // Both values are saved, and pc is set to 2, only after the checks pass, so a rejected
        // call leaves the context untouched.
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }

    /**
     * Runs the four-argument procedures. Selector 8 forwards all four values uncast. Selector 12
     * casts each value to the type dispatchEvent needs, in argument order.
     */
    @Override
    public Object apply4(ModuleMethod method, Object o, Object o1, Object o2, Object o3) throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(o, o1, o2, o3);
                return Values.empty;
            // The casts run in order, so the first bad argument is the one reported, with its
            // 1-based position. For example, a Component, a String, an Integer and an Object[]
            // raise WrongType for position 3. A null in any position passes the cast.
            case 12: {
                Component component;
                try {
                    component = (Component) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String) o1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, o1);
                }
                String eventName;
                try {
                    eventName = (String) o2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, o2);
                }
                Object[] args;
                try {
                    args = (Object[]) o3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, o3);
                }
                // The boolean answer from dispatchEvent is boxed to the shared Boolean constants.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(method, o, o1, o2, o3);
        }
    }

    /**
     * Checks four-argument calls. Selector 8 accepts anything. Selector 12 tests its arguments one
     * at a time, as apply4 casts them, and stops at the first failure.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (proc.selector) {
            // Selector 8 accepts any four values, so it records them all with pc 4 and reports a
            // match immediately.
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 12:
                // The failure codes differ by argument position: -786431 for the first argument,
                // then -786430, -786429 and -786428 for the second to fourth. A caller can
                // therefore tell from the code alone which argument failed.
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                // Each value is written to the context as soon as it passes its check. If a later
                // check fails, the earlier values stay written there, but proc and pc are not set.
                // For example, a Component with an Integer second argument leaves value1 stored
                // and returns -786430.
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                // pc 4 marks a four-argument call, matching apply4.
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    /**
     * Only selector 243 takes three arguments. It forwards them uncast to
     * LocationSensor1$LocationChanged, and every other selector goes to the superclass.
     */
    @Override
    public Object apply3(ModuleMethod method, Object o, Object o1, Object o2) throws Throwable {
        return method.selector == 243 ? $main.LocationSensor1$LocationChanged(o, o1, o2)
                : super.apply3(method, o, o1, o2);
    }

    /**
     * The counterpart of apply3. It accepts selector 243 with any three values, including nulls,
     * and sets pc to 3; all other selectors are left to ModuleBody.
     */
    @Override
    public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) {
        if (proc.selector == 243) {
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.proc = proc;
            context.pc = 3;
            return 0;
        }
        return super.match3(proc, value1, value2, value3, context);
    }
}
