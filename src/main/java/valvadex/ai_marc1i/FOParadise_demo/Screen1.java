/*
 * Builds a one-screen outlet finder whose logic runs as numbered selectors on the shared frame.
 * $define first records global-variable thunks, component thunks read from the Screen1.components
 * resource, and event handlers. It then evaluates them in a fixed order: globals, components,
 * after-creation thunks, event registration. Sixteen pipe-separated outlet records become
 * AllOutlets, and the brand, name, town and state lists are derived from it. Pickers store
 * SelectedBrand or SelectedOutlet, and procedures such as ShowOutlet and OpenPage read those
 * globals to fill labels, swap the three panels through showPanel, or start activities.
 * dispatchEvent routes each runtime event to the handler stored under component$event.
 */
package valvadex.ai_marc1i.FOParadise_demo;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.android.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.*;

/** The screen: finds fashion outlets by brand, name, town or state. */
@SuppressWarnings("unchecked")
public class Screen1 extends Form {
    /**
     * Every ModuleMethod built in this document, here and in the test, resolves its selector
     * against this one instance, and the constructor makes the screen its $main.
     */
    static final Screen1$frame frame = new Screen1$frame();
    /**
     * Registration lists filled by $define and consumed later in the same method: events hold
     * {component, event}, components hold {container, type, name, thunks}, and globalVars hold
     * {name, thunk}. Insertion order is evaluation order.
     */
    final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
    /**
     * Thunks that run once every component and its property thunks are done, before any event is
     * registered.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();
    /**
     * Component fields must be public, because $define finds each by name with
     * getClass().getField, both to read its declared type and to store the new instance there. A
     * name in Screen1.components without such a field makes getField throw.
     */
    public Label Label1, LabelYourLocation, Label2, Label3, Label4, LabelBrand, LabelFOSName, LabelFOSTown, LabelFOSBrands, LabelFOSAddress, LabelFOSPhone, LabelFOSWebsite, Label5, Label6, Label7, LabelCarrying, Label8, Label9, Label10;
    public VerticalArrangement VerticalArrangementMenu, VerticalArrangementBrand, VerticalArrangementFOS;
    public ListPicker ListPickerAllBrands, ListPickerByFOSName, ListPickerByFOSLocation, ListPicker_Itemized, ListPickerbyState, ListPickerFOScarryingBrand;
    public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2, HorizontalArrangement3, HorizontalArrangement4, HorizontalArrangement5, HorizontalArrangement6;
    public Button FacebookButton, TwitterButton, YourFeedbackButton, OwnFBButton, ButtonShowFOSCarryingBrand, ButtonBack, ButtonShowAddress, ButtonTurnbyTurnDirections, ButtonGoToWebsite, ButtonOfferWebsite, ButtonCallPhone, ButtonBackBack;
    public ActivityStarter ActivityStarter1, ActivityStarter2, ActivityStarter3, ActivityStarter4, ActivityStarterMap, ActivityStarterWeb;
    public LocationSensor LocationSensor1;

    public Screen1() { frame.$main = this; }

    /**
     * Logs at info level under the tag Screen1; String.valueOf turns a null message into the text
     * null. It returns Values.empty so it can serve as a procedure result.
     */
    public Object androidLogForm(Object message) {
        Log.i("Screen1", String.valueOf(message));
        return Values.empty;
    }

    /**
     * The form environment, keyed by Symbol, holds the screen itself, each component and each
     * event handler (under component$event). Global variable values go to globalVarEnvironment
     * instead.
     */
    public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

    public Object lookupInFormEnvironment(Symbol name) { return formEnvironment.get(name); }

    /**
     * Falls back to defaultValue when the name is absent; the test expects an unbound name to
     * yield its default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

    public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

    public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }

    /**
     * Only records the pair; registerEvent is called for all pairs at the end of $define.
     */
    public void addToEvents(Object component, Object event) { events.add(new Object[] {component, event}); }

    /**
     * thunks is an Object[] of ModuleMethods, run right after the component is constructed and
     * stored in its field.
     */
    public void addToComponents(Object container, Object type, Object name, Object thunks) { components.add(new Object[] {container, type, name, thunks}); }

    public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] {name, thunk}); }

    public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

    /**
     * Reports a failure to the user instead of rethrowing: the message (the text null when there
     * is none) is logged and shown as a long toast. The cast requires ex to be a Throwable.
     */
    public Object processException(Object ex) {
        String message = String.valueOf(((Throwable) ex).getMessage());
        androidLogForm(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        return Values.empty;
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Handles the event only if the object registered under componentName is this very
        // component, compared by identity. Otherwise it returns false, and the test expects false
        // when TwitterButton is passed under the name FacebookButton.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // The handler is the ModuleMethod that event() stored under componentName$eventName, and
        // args pass through unchanged, so LocationChanged receives latitude, longitude and
        // altitude. A handler that throws still counts as handled: its error becomes a toast and
        // true is returned.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    /**
     * Joins the names with $, the same key event() stores and the same form as the instance
     * methods named like ButtonBack$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public void $define() throws Exception {
        // Registers the screen under its own name, so top-level components, whose container is
        // Screen1, find their parent in the constructor lookup below.
        addToFormEnvironment(Symbol.valueOf("Screen1"), this);
        // selectors 16-65, the 16 outlets after PageToOpen; null where a procedure's body follows its thunk
        List<String> globals = new ArrayList<>(Arrays.asList("ShowMenu", null, "ShowBrand", null, "ShowOutlet", null, "OpenPage", null, "ShowAddress", null, "OpenWebsite", null, "OpenOffers", null, "CallOutlet", null, "FacebookPage", "TwitterPage", "SharePage", "FeedbackMail", "MapPrefix", "SelectedBrand", "SelectedOutlet", "OutletsCarryingBrand", "ItemizedOutlets", "ItemizedLines", "Latitude", "Longitude", "PageToOpen", "AllOutlets", "Brands", "Names", "Towns", "States"));
        // The first insert puts Outlet16 at index 29, and each later insert at 29 pushes the
        // earlier ones right. The result is Outlet1 at 29 through Outlet16 at 44, with AllOutlets
        // moved to 45, selector 61. Because globals are evaluated in list order, every outlet
        // record is bound before AllOutlets reads them, and AllOutlets is bound before Brands,
        // Names, Towns and States.
        for (int i = 16; i > 0; i--) {
            globals.add(29, "Outlet" + i);
        }
        // The selector is 16 plus the index: ShowMenu gets 16, and the null at index 1 reserves
        // 17, the selector lambda1 hands out as the ShowMenu procedure. Null slots create no
        // global.
        for (int i = 0; i < globals.size(); i++) {
            if (globals.get(i) != null) {
                addToGlobalVars(Symbol.valueOf(globals.get(i)), new ModuleMethod(frame, 16 + i, globals.get(i)));
            }
        }
        // The Initialize handler takes selector 66, the first number after the last global.
        event("Screen1", "Initialize", 66);
        // Screen1.components: a line a component, indented under its container: name (its field gives the
        // type), its first and last thunk's selector, then each event it handles and its handler's selector
        List<String> containers = new ArrayList<>(List.of("Screen1"));
        // Lines are processed in file order, so a container's line must precede the lines nested
        // under it; the parent lookup in the second pass depends on that.
        for (String line : new String(getClass().getResourceAsStream("Screen1.components").readAllBytes()).split("\n")) {
            String[] unit = line.trim().split(" ");
            // Indentation picks the parent at two spaces per level. An unindented name keeps only
            // Screen1 on the stack, so Screen1 is its parent. A name indented by 4 gives 4/2+1 =
            // 3, keeps three entries, and makes the most recent line indented by 2 its parent.
            // Entries left from deeper siblings are dropped.
            containers.subList(line.indexOf(unit[0]) / 2 + 1, containers.size()).clear();
            // The component's class is its public field's declared type. Its thunks are
            // ModuleMethods for every selector from the first number to the last inclusive, so a
            // hypothetical 70 and 72 yield 70, 71 and 72.
            addToComponents(containers.get(containers.size() - 1), getClass().getField(unit[0]).getType(), unit[0], IntStream.rangeClosed(
                    Integer.parseInt(unit[1]), Integer.parseInt(unit[2])).mapToObj(selector -> new ModuleMethod(frame, selector, null)).toArray());
            // Every component is pushed; it becomes a parent only if the following lines are
            // indented one level deeper.
            containers.add(unit[0]);
            // Tokens from index 3 on come in event-name and selector pairs.
            for (int i = 3; i < unit.length; i += 2) {
                event(unit[0], unit[i], Integer.parseInt(unit[i + 1]));
            }
        }
        // Queued after the component lines, so when it runs every component and its properties
        // already exist.
        addToFormDoAfterCreation(new ModuleMethod(frame, 14, null));

        // Globals are evaluated before any component is built because component thunks read them;
        // the ActivityStarter DataUri thunks, for example, read FacebookPage or MapPrefix. A
        // global whose thunk throws is reported and bound to Values.empty.
        for (Object[] global : globalVars) {
            addToGlobalVarEnvironment((Symbol) global[0], run(global[1]));
        }
        for (Object[] unit : components) {
            // Each component class is constructed with its parent, looked up by the container's
            // name. This works because the resource lists parents first and Screen1 was registered
            // at the start.
            Object component = ((Class<?>) unit[1]).getConstructor(Component.class)
                    .newInstance(lookupInFormEnvironment(Symbol.valueOf(unit[0].toString())));
            addToFormEnvironment(Symbol.valueOf(unit[2].toString()), component);
            // The field is set before the thunks run because instance thunks bind method
            // references such as VerticalArrangementMenu::Width to it, and binding one to a null
            // field throws.
            getClass().getField(unit[2].toString()).set(this, component);
            for (Object thunk : (Object[]) unit[3]) {
                run(thunk);
            }
        }
        for (Object thunk : formDoAfterCreation) {
            run(thunk);
        }
        // Events are registered last, so no handler can fire before globals, components and
        // after-creation thunks are in place.
        for (Object[] event : events) {
            registerEvent(event[0].toString(), event[1].toString());
        }
    }

    /**
     * Applies a zero-argument ModuleMethod. Any Throwable goes through processException, and
     * Values.empty is returned, so one failing thunk does not stop $define.
     */
    private Object run(Object thunk) {
        try {
            return ((ModuleMethod) thunk).applyN();
        } catch (Throwable e) {
            return processException(e);
        }
    }

    /**
     * Stores the handler under component$eventName, the same text used as its ModuleMethod name,
     * and queues the pair for registerEvent.
     */
    private void event(String component, String eventName, int selector) {
        String handler = component + "$" + eventName;
        addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, selector, handler));
        addToEvents(component, eventName);
    }

    /**
     * Applies a setter given as a bound method reference and returns Values.empty, so a one-line
     * thunk both sets a property and yields the procedure result.
     */
    static <T> Object set(Consumer<T> property, T value) {
        property.accept(value);
        return Values.empty;
    }

    /** Shows the panel and hides the other two. */
    static Object showPanel(String panel) {
        // Visible is assigned on all three panels on every call, so only the named one ends up
        // shown; a name not in the list hides all three.
        for (String each : List.of("VerticalArrangementMenu", "VerticalArrangementBrand", "VerticalArrangementFOS")) {
            invoke(each + ".Visible", each.equals(panel));
        }
        return Values.empty;
    }

    /**
     * Reads one field of the SelectedOutlet record: 0 name, 1 town, 2 state, 3 street address, 4
     * phone, 5 website host, 6 offers path, 7 brands separated by comma and space.
     */
    static Object selected(int field) {
        return ((List<?>) getGlobal("SelectedOutlet")).get(field);
    }

    /**
     * One field of every AllOutlets record, in record order.
     */
    static Stream<String> column(int field) {
        return outlets("AllOutlets").stream().map(outlet -> outlet.get(field));
    }

    static List<List<String>> outlets(String global) {
        return (List<List<String>>) getGlobal(global);
    }

    /** Shows the outlet that the picker picked from these outlets. */
    static Object showPicked(List<?> outlets, ListPicker picker) throws Throwable {
        // SelectionIndex counts from 1, so picking the third element selects outlets.get(2). The
        // list must therefore be in the same order as the picker's elements.
        setGlobal("SelectedOutlet", outlets.get(picker.SelectionIndex() - 1));
        return callProcedure("ShowOutlet");
    }

    /** Selects the outlet when its field is the line picked in ListPicker_Itemized. */
    static Object selectIfPicked(List<?> outlet, int field) {
        // On a match SelectedOutlet is replaced; otherwise it stays. If several outlets share the
        // text, a later match in the pass overwrites an earlier one; if none matches, the previous
        // selection remains.
        return outlet.get(field).equals(invoke("ListPicker_Itemized.Selection")) ? setGlobal("SelectedOutlet", outlet)
                : Values.empty;
    }

    static Object lambda206() { return set("Screen1.Title", "Fashion outlets"); }
    /**
     * Value of the ShowMenu global: a procedure handle on selector 17, the slot left null after
     * ShowMenu in the globals list.
     */
    static Object lambda1() { return new ModuleMethod(frame, 17, "ShowMenu"); }
    static Object lambda2() { return showPanel("VerticalArrangementMenu"); }
    static Object lambda3() { return new ModuleMethod(frame, 19, "ShowBrand"); }
    /**
     * Clears the carrying count and hides the outlet picker, so results for a previously chosen
     * brand stay hidden until the Outlets button is pressed again.
     */
    static Object lambda4() {
        invoke("LabelBrand.Text", getGlobal("SelectedBrand"));
        invoke("LabelCarrying.Text", "");
        invoke("ListPickerFOScarryingBrand.Visible", false);
        return showPanel("VerticalArrangementBrand");
    }
    static Object lambda5() { return new ModuleMethod(frame, 21, "ShowOutlet"); }
    /**
     * Town and state are joined with a comma and space. The address label is filled but hidden
     * until ShowAddress, and the directions click later reads its text even while it stays hidden.
     */
    static Object lambda6() {
        invoke("LabelFOSName.Text", selected(0));
        invoke("LabelFOSTown.Text", selected(1) + ", " + selected(2));
        invoke("LabelFOSBrands.Text", "Brands: " + selected(7));
        invoke("LabelFOSAddress.Text", selected(3));
        invoke("LabelFOSAddress.Visible", false);
        invoke("LabelFOSPhone.Text", "Phone: " + selected(4));
        invoke("LabelFOSWebsite.Text", selected(5));
        return showPanel("VerticalArrangementFOS");
    }
    static Object lambda7() { return new ModuleMethod(frame, 23, "OpenPage"); }
    /**
     * DataUri is overwritten on every call, so the web starter always opens the latest PageToOpen.
     */
    static Object lambda8() {
        invoke("ActivityStarterWeb.DataUri", getGlobal("PageToOpen"));
        return invoke("ActivityStarterWeb.StartActivity");
    }
    static Object lambda9() { return new ModuleMethod(frame, 25, "ShowAddress"); }
    static Object lambda10() { return set("LabelFOSAddress.Visible", true); }
    static Object lambda11() { return new ModuleMethod(frame, 27, "OpenWebsite"); }
    static Object lambda12() throws Throwable {
        setGlobal("PageToOpen", "http://" + selected(5));
        return callProcedure("OpenPage");
    }
    static Object lambda13() { return new ModuleMethod(frame, 29, "OpenOffers"); }
    static Object lambda14() throws Throwable {
        // Host followed by the offers path from field 6, such as /deals.
        setGlobal("PageToOpen", "http://" + selected(5) + selected(6));
        return callProcedure("OpenPage");
    }
    static Object lambda15() { return new ModuleMethod(frame, 31, "CallOutlet"); }
    static Object lambda16() throws Throwable {
        // Goes through OpenPage, so the tel: URI is started with the web starter's VIEW action, as
        // the test expects.
        setGlobal("PageToOpen", "tel:" + selected(4));
        return callProcedure("OpenPage");
    }
    static Object lambda17() { return "https://facebook.example.com/outlets"; }
    static Object lambda18() { return "https://twitter.example.com/outlets"; }
    static Object lambda19() { return "https://facebook.example.com/share?u=example.com"; }
    static Object lambda20() { return "mailto:feedback@example.com"; }
    static Object lambda21() { return "https://maps.example.com/?"; }
    static Object lambda22() { return ""; }
    static Object lambda23() { return List.of(); }
    static Object lambda24() { return List.of(); }
    static Object lambda25() { return new ArrayList<>(); }
    static Object lambda26() { return new ArrayList<>(); }
    static Object lambda27() { return ""; }
    static Object lambda28() { return ""; }
    static Object lambda29() { return ""; }
    /**
     * Outlet records hold eight fields separated by |, with brands last, separated by comma and
     * space. Every record needs all eight, because fields up to index 7 are read.
     */
    static Object lambda30() { return "Harbor Point|Portland|ME|12 Wharf St|555-0101|harbor.example.com|/offers|Alden, Bright"; }
    static Object lambda31() { return "Seacoast|Kittery|ME|9 Route 1|555-0102|seacoast.example.com|/sale|Bright, Dunmore"; }
    static Object lambda32() { return "Lakes|Tilton|NH|12 Lake Rd|555-0103|lakes.example.com|/deals|Alden, Evergreen"; }
    static Object lambda33() { return "Mill Yard|Merrimack|NH|80 Mill St|555-0104|mill.example.com|/offers|Cobalt, Fairhaven"; }
    static Object lambda34() { return "Wrentham Village|Wrentham|MA|1 Elm St|555-0105|wrentham.example.com|/sale|Bright, Fairhaven"; }
    static Object lambda207() { return "Cape Square|Hyannis|MA|55 Main St|555-0106|cape.example.com|/deals|Alden, Cobalt"; }
    static Object lambda35() { return "Berkshire Mills|Lee|MA|50 Water St|555-0107|berkshire.example.com|/offers|Evergreen, Gallant"; }
    static Object lambda36() { return "Clinton|Clinton|CT|20 Post Rd|555-0108|clinton.example.com|/sale|Gallant, Bright"; }
    static Object lambda37() { return "Mystic|Mystic|CT|2 Coogan Blvd|555-0109|mystic.example.com|/deals|Fairhaven, Cobalt"; }
    static Object lambda38() { return "Red Apple|Central Valley|NY|49 Apple Ct|555-0110|redapple.example.com|/offers|Alden, Gallant"; }
    static Object lambda39() { return "Riverhead|Riverhead|NY|200 Mall Dr|555-0111|riverhead.example.com|/sale|Bright, Evergreen"; }
    static Object lambda40() { return "Lake George|Lake George|NY|14 Route 9|555-0112|lakegeorge.example.com|/deals|Cobalt, Gallant"; }
    static Object lambda41() { return "Garden Court|Elizabeth|NJ|6 Kap Rd|555-0113|garden.example.com|/offers|Alden, Fairhaven"; }
    static Object lambda42() { return "Boardwalk|Atlantic City|NJ|19 Ocean Ave|555-0114|boardwalk.example.com|/sale|Evergreen, Dunmore"; }
    static Object lambda43() { return "Lancaster|Lancaster|PA|31 Stanley Blvd|555-0115|lancaster.example.com|/deals|Fairhaven, Gallant"; }
    static Object lambda44() { return "Franklin Mills|Philadelphia|PA|14 Mills Cir|555-0116|franklin.example.com|/offers|Bright, Cobalt"; }
    /**
     * Splits each Outlet1 to Outlet16 record on the regex \|, escaped because a bare | means
     * alternation.
     */
    static Object lambda45() { return IntStream.rangeClosed(1, 16).mapToObj(i -> List.of(((String) getGlobal("Outlet" + i)).split("\\|"))).toList(); }
    /**
     * Every brand from field 7, split on comma and space, de-duplicated and sorted; the 16 records
     * give seven names.
     */
    static Object lambda46() { return column(7).flatMap(brands -> Stream.of(brands.split(", "))).distinct().sorted().toList(); }
    /**
     * Names and Towns stay unsorted: their positions must match AllOutlets so showPicked selects
     * the right record.
     */
    static Object lambda47() { return column(0).toList(); }
    static Object lambda48() { return column(1).toList(); }
    /**
     * Distinct and sorted, giving CT, MA, ME, NH, NJ, NY, PA, as the start test expects.
     */
    static Object lambda49() { return column(2).distinct().sorted().toList(); }
    /**
     * Fills the state picker from States once, then shows the menu panel.
     */
    Object Screen1$Initialize() throws Throwable {
        ListPickerbyState.Elements((List<?>) getGlobal("States"));
        return callProcedure("ShowMenu");
    }
    static Object lambda50() { return set("Label1.Text", "Fashion outlets"); }
    static Object lambda51() { return set("Label1.FontSize", 22); }
    static Object lambda52() { return set("Label1.Width", -1); }
    static Object lambda53() { return set("VerticalArrangementMenu.BackgroundColor", 0xFFE3F2FD); }
    Object lambda54() { return set(VerticalArrangementMenu::Width, -1); }
    static Object lambda55() { return set("VerticalArrangementMenu.Visible", true); }
    static Object lambda56() { return set("LabelYourLocation.Text", "Your location: unknown"); }
    Object lambda57() { return set(LabelYourLocation::FontSize, 12); }
    static Object lambda58() { return set("LabelYourLocation.Width", -1); }
    static Object lambda59() { return set("ListPickerAllBrands.Text", "By brand"); }
    Object lambda60() { return set(ListPickerAllBrands::Width, -1); }
    static Object lambda61() { return set("ListPickerAllBrands.FontSize", 16); }
    /**
     * Elements are reloaded from Brands just before each pick rather than once at creation.
     */
    Object ListPickerAllBrands$BeforePicking() { return set(ListPickerAllBrands::Elements, (List<?>) getGlobal("Brands")); }
    /**
     * Selection is the chosen text; it must be stored before ShowBrand reads SelectedBrand.
     */
    Object ListPickerAllBrands$AfterPicking() throws Throwable {
        setGlobal("SelectedBrand", ListPickerAllBrands.Selection());
        return callProcedure("ShowBrand");
    }
    static Object lambda62() { return set("ListPickerByFOSName.Text", "By outlet"); }
    Object lambda63() { return set(ListPickerByFOSName::Width, -1); }
    static Object lambda64() { return set("ListPickerByFOSName.FontSize", 16); }
    /**
     * Names are in AllOutlets order, so the picked position points at the matching record.
     */
    Object ListPickerByFOSName$AfterPicking() throws Throwable { return showPicked(outlets("AllOutlets"), ListPickerByFOSName); }
    Object ListPickerByFOSName$BeforePicking() { return set(ListPickerByFOSName::Elements, (List<?>) getGlobal("Names")); }
    static Object lambda65() { return set("Label2.Text", "or"); }
    Object lambda66() { return set(Label2::FontSize, 12); }
    static Object lambda67() { return set("Label2.Width", -1); }
    static Object lambda68() { return set("ListPickerByFOSLocation.Text", "By town"); }
    Object lambda69() { return set(ListPickerByFOSLocation::Width, -1); }
    static Object lambda70() { return set("ListPickerByFOSLocation.FontSize", 16); }
    Object ListPickerByFOSLocation$BeforePicking() { return set(ListPickerByFOSLocation::Elements, (List<?>) getGlobal("Towns")); }
    /**
     * Towns keep AllOutlets order, so the picked position picks the record even when two outlets
     * share a town.
     */
    Object ListPickerByFOSLocation$AfterPicking() throws Throwable { return showPicked(outlets("AllOutlets"), ListPickerByFOSLocation); }
    Object lambda71() { return set(HorizontalArrangement1::Width, -1); }
    static Object lambda72() { return set("Label3.Text", "Follow us"); }
    Object lambda73() { return set(Label3::FontSize, 14); }
    static Object lambda74() { return set("Label3.Width", -2); }
    static Object lambda75() { return set("FacebookButton.Text", "Facebook"); }
    Object lambda76() { return set(FacebookButton::FontSize, 14); }
    static Object lambda77() { return set("FacebookButton.Width", -2); }
    /**
     * ActivityStarter1 had its DataUri set from FacebookPage while the components were being
     * created.
     */
    Object FacebookButton$Click() { return invoke("ActivityStarter1.StartActivity"); }
    static Object lambda78() { return set("HorizontalArrangement2.Visible", true); }
    Object lambda79() { return set(HorizontalArrangement2::Width, -1); }
    static Object lambda80() { return set("HorizontalArrangement2.BackgroundColor", 0xFFE3F2FD); }
    static Object lambda81() { return set("TwitterButton.Text", "Twitter"); }
    Object lambda82() { return set(TwitterButton::FontSize, 14); }
    static Object lambda83() { return set("TwitterButton.Width", -2); }
    Object TwitterButton$Click() { return invoke("ActivityStarter2.StartActivity"); }
    static Object lambda84() { return set("Label4.Text", "Tell us"); }
    Object lambda85() { return set(Label4::FontSize, 14); }
    static Object lambda86() { return set("Label4.Width", -2); }
    static Object lambda87() { return set("YourFeedbackButton.Text", "Feedback"); }
    Object lambda88() { return set(YourFeedbackButton::FontSize, 14); }
    static Object lambda89() { return set("YourFeedbackButton.Width", -2); }
    /**
     * ActivityStarter4 is the SENDTO starter with the mailto address from FeedbackMail;
     * OwnFBButton below uses ActivityStarter3.
     */
    Object YourFeedbackButton$Click() { return invoke("ActivityStarter4.StartActivity"); }
    static Object lambda90() { return set("OwnFBButton.Text", "Share"); }
    Object lambda91() { return set(OwnFBButton::FontSize, 14); }
    static Object lambda92() { return set("OwnFBButton.Width", -2); }
    Object OwnFBButton$Click() { return invoke("ActivityStarter3.StartActivity"); }
    static Object lambda93() { return set("VerticalArrangementBrand.BackgroundColor", 0xFFFFF8E1); }
    Object lambda94() { return set(VerticalArrangementBrand::Width, -1); }
    static Object lambda95() { return set("VerticalArrangementBrand.Visible", false); }
    static Object lambda96() { return set("LabelBrand.Text", ""); }
    Object lambda97() { return set(LabelBrand::FontSize, 20); }
    static Object lambda98() { return set("LabelBrand.Width", -1); }
    static Object lambda99() { return set("VerticalArrangementFOS.BackgroundColor", 0xFFF1F8E9); }
    Object lambda100() { return set(VerticalArrangementFOS::Width, -1); }
    static Object lambda101() { return set("VerticalArrangementFOS.Visible", false); }
    static Object lambda102() { return set("LabelFOSName.Text", ""); }
    Object lambda103() { return set(LabelFOSName::FontSize, 20); }
    static Object lambda104() { return set("LabelFOSName.Width", -1); }
    static Object lambda105() { return set("LabelFOSTown.Text", ""); }
    Object lambda106() { return set(LabelFOSTown::FontSize, 16); }
    static Object lambda107() { return set("LabelFOSTown.Width", -1); }
    static Object lambda108() { return set("LabelFOSBrands.Text", ""); }
    Object lambda109() { return set(LabelFOSBrands::FontSize, 14); }
    static Object lambda110() { return set("LabelFOSBrands.Width", -1); }
    static Object lambda111() { return set("LabelFOSAddress.Text", ""); }
    Object lambda112() { return set(LabelFOSAddress::Visible, false); }
    static Object lambda113() { return set("LabelFOSAddress.FontSize", 14); }
    static Object lambda114() { return set("LabelFOSPhone.Text", ""); }
    Object lambda115() { return set(LabelFOSPhone::FontSize, 14); }
    static Object lambda116() { return set("LabelFOSPhone.Width", -1); }
    static Object lambda117() { return set("LabelFOSWebsite.Text", ""); }
    Object lambda118() { return set(LabelFOSWebsite::FontSize, 14); }
    static Object lambda119() { return set("LabelFOSWebsite.Width", -1); }
    static Object lambda120() { return set("Label5.Text", "or"); }
    static Object lambda121() { return set("Label5.FontSize", 12); }
    static Object lambda122() { return set("Label5.Width", -1); }
    static Object lambda123() { return set("ListPicker_Itemized.Text", "Its outlets"); }
    Object lambda124() { return set(ListPicker_Itemized::Visible, false); }
    static Object lambda125() { return set("ListPicker_Itemized.Width", -1); }
    static Object lambda208(Object outlet) { return selectIfPicked((List<?>) outlet, 0); }
    static Object lambda209(Object outlet) { return selectIfPicked((List<?>) outlet, 1); }
    static Object lambda210(Object outlet) { return selectIfPicked((List<?>) outlet, 3); }
    static Object lambda212(Object outlet) { return selectIfPicked((List<?>) outlet, 4); }
    static Object lambda211(Object outlet) { return selectIfPicked((List<?>) outlet, 5); }
    Object ListPicker_Itemized$AfterPicking() throws Throwable {
        // Selectors 153 to 157 are each applied by foreach to every itemized outlet. The test
        // expects any of the five kinds of line to select its outlet, and ShowOutlet then shows
        // whatever SelectedOutlet holds.
        for (int selector = 153; selector <= 157; selector++) {
            foreach(new ModuleMethod(frame, selector, null), outlets("ItemizedOutlets"));
        }
        return callProcedure("ShowOutlet");
    }
    static Object lambda126() { return set("ListPickerbyState.Text", "By state"); }
    Object lambda127() { return set(ListPickerbyState::Width, -1); }
    static Object lambda128() { return set("ListPickerbyState.FontSize", 16); }
    /**
     * Keeps an outlet only when field 2 equals the picked state exactly, then appends its five
     * lines in the order name, town, street address, phone, website host.
     */
    static Object lambda213(Object outlet) {
        List<String> record = (List<String>) outlet;
        if (record.get(2).equals(invoke("ListPickerbyState.Selection"))) {
            outlets("ItemizedOutlets").add(record);
            ((List<String>) getGlobal("ItemizedLines")).addAll(List.of(record.get(0), record.get(1), record.get(3), record.get(4), record.get(5)));
        }
        return Values.empty;
    }
    Object ListPickerbyState$AfterPicking() throws Throwable {
        // Fresh mutable lists on every pick drop the previous state's lines, and the per-outlet
        // step needs them mutable because it calls add and addAll. For MA, three outlets give 15
        // lines.
        setGlobal("ItemizedOutlets", new ArrayList<>());
        setGlobal("ItemizedLines", new ArrayList<>());
        // Selector 162 is applied to each AllOutlets record in turn.
        foreach(new ModuleMethod(frame, 162, null), outlets("AllOutlets"));
        ListPicker_Itemized.Elements((List<?>) getGlobal("ItemizedLines"));
        ListPicker_Itemized.Visible(true);
        return Values.empty;
    }
    static Object lambda129() { return set("Label6.Text", "Where to buy it?"); }
    static Object lambda130() { return set("Label6.FontSize", 12); }
    static Object lambda131() { return set("Label6.Width", -1); }
    static Object lambda132() { return set("HorizontalArrangement3.Visible", true); }
    Object lambda133() { return set(HorizontalArrangement3::Width, -1); }
    static Object lambda134() { return set("HorizontalArrangement3.BackgroundColor", 0xFFFFF8E1); }
    static Object lambda135() { return set("ButtonShowFOSCarryingBrand.Text", "Outlets"); }
    Object lambda136() { return set(ButtonShowFOSCarryingBrand::FontSize, 14); }
    static Object lambda137() { return set("ButtonShowFOSCarryingBrand.Width", -2); }
    Object ButtonShowFOSCarryingBrand$Click() {
        Object brand = getGlobal("SelectedBrand");
        // An outlet carries the brand when the brand equals one of its field-7 names exactly, so a
        // brand that is a prefix of another does not match.
        setGlobal("OutletsCarryingBrand", outlets("AllOutlets").stream().filter(outlet -> List.of(outlet.get(7).split(", ")).contains(brand)).toList());
        // For a brand found in five records the label reads 5 outlets carry followed by the brand.
        LabelCarrying.Text(outlets("OutletsCarryingBrand").size() + " outlets carry " + brand);
        // Names stay in OutletsCarryingBrand order so that showPicked can index that list.
        ListPickerFOScarryingBrand.Elements(outlets("OutletsCarryingBrand").stream().map(outlet -> outlet.get(0)).toList());
        ListPickerFOScarryingBrand.Visible(true);
        return Values.empty;
    }
    static Object lambda138() { return set("Label7.Text", " "); }
    Object lambda139() { return set(Label7::FontSize, 14); }
    static Object lambda140() { return set("Label7.Width", 40); }
    static Object lambda141() { return set("ButtonBack.Text", "Back"); }
    Object lambda142() { return set(ButtonBack::FontSize, 14); }
    static Object lambda143() { return set("ButtonBack.Width", -2); }
    Object ButtonBack$Click() throws Throwable { return callProcedure("ShowMenu"); }
    static Object lambda144() { return set("ListPickerFOScarryingBrand.Text", "Pick one"); }
    Object lambda145() { return set(ListPickerFOScarryingBrand::Visible, false); }
    static Object lambda146() { return set("ListPickerFOScarryingBrand.Width", -1); }
    /**
     * Indexes OutletsCarryingBrand, the list the picker's names came from, not AllOutlets.
     */
    Object ListPickerFOScarryingBrand$AfterPicking() throws Throwable { return showPicked(outlets("OutletsCarryingBrand"), ListPickerFOScarryingBrand); }
    static Object lambda147() { return set("LabelCarrying.Text", ""); }
    Object lambda148() { return set(LabelCarrying::FontSize, 14); }
    static Object lambda149() { return set("LabelCarrying.Width", -1); }
    Object lambda150() { return set(HorizontalArrangement4::Width, -1); }
    static Object lambda151() { return set("Label8.Text", "Going there?"); }
    static Object lambda152() { return set("Label8.FontSize", 12); }
    static Object lambda153() { return set("Label8.Width", -1); }
    static Object lambda154() { return set("ButtonShowAddress.Text", "Address"); }
    Object lambda155() { return set(ButtonShowAddress::FontSize, 14); }
    static Object lambda156() { return set("ButtonShowAddress.Width", -2); }
    Object ButtonShowAddress$Click() throws Throwable { return callProcedure("ShowAddress"); }
    static Object lambda157() { return set("HorizontalArrangement5.Visible", true); }
    Object lambda158() { return set(HorizontalArrangement5::Width, -1); }
    static Object lambda159() { return set("HorizontalArrangement5.BackgroundColor", 0xFFF1F8E9); }
    static Object lambda160() { return set("ButtonTurnbyTurnDirections.Text", "Directions"); }
    Object lambda161() { return set(ButtonTurnbyTurnDirections::FontSize, 14); }
    static Object lambda162() { return set("ButtonTurnbyTurnDirections.Width", -2); }
    Object ButtonTurnbyTurnDirections$Click() {
        // No start address while Latitude is still the empty string. After a fix of 41.5, -70.25
        // the prefix becomes saddr=41.5,-70.25&.
        String from = getGlobal("Latitude").equals("") ? "" : "saddr=" + getGlobal("Latitude") + "," + getGlobal("Longitude") + "&";
        // Uri.encode percent-encodes the address label's text, so each space becomes %20 inside
        // daddr, appended after MapPrefix.
        invoke("ActivityStarterMap.DataUri", getGlobal("MapPrefix") + from + "daddr=" + Uri.encode(LabelFOSAddress.Text()));
        return invoke("ActivityStarterMap.StartActivity");
    }
    static Object lambda163() { return set("ButtonGoToWebsite.Text", "Website"); }
    Object lambda164() { return set(ButtonGoToWebsite::FontSize, 14); }
    static Object lambda165() { return set("ButtonGoToWebsite.Width", -2); }
    Object ButtonGoToWebsite$Click() throws Throwable { return callProcedure("OpenWebsite"); }
    static Object lambda166() { return set("ButtonOfferWebsite.Text", "Offers"); }
    Object lambda167() { return set(ButtonOfferWebsite::FontSize, 14); }
    static Object lambda168() { return set("ButtonOfferWebsite.Width", -2); }
    Object ButtonOfferWebsite$Click() throws Throwable { return callProcedure("OpenOffers"); }
    static Object lambda169() { return set("ButtonCallPhone.Text", "Call"); }
    Object lambda170() { return set(ButtonCallPhone::FontSize, 14); }
    static Object lambda171() { return set("ButtonCallPhone.Width", -2); }
    Object ButtonCallPhone$Click() throws Throwable { return callProcedure("CallOutlet"); }
    static Object lambda172() { return set("HorizontalArrangement6.Visible", true); }
    Object lambda173() { return set(HorizontalArrangement6::Width, -1); }
    static Object lambda174() { return set("HorizontalArrangement6.BackgroundColor", 0xFFF1F8E9); }
    static Object lambda175() { return set("Label9.Text", " "); }
    Object lambda176() { return set(Label9::FontSize, 14); }
    static Object lambda177() { return set("Label9.Width", 40); }
    static Object lambda178() { return set("ButtonBackBack.Text", "Back"); }
    Object lambda179() { return set(ButtonBackBack::FontSize, 14); }
    static Object lambda180() { return set("ButtonBackBack.Width", -2); }
    Object ButtonBackBack$Click() throws Throwable { return callProcedure("ShowMenu"); }
    static Object lambda181() { return set("Label10.Text", "Offers may change."); }
    Object lambda182() { return set(Label10::FontSize, 10); }
    static Object lambda183() { return set("Label10.Width", -1); }
    static Object lambda184() { return set("ActivityStarter1.Action", "android.intent.action.VIEW"); }
    /**
     * Reads a global during component creation, which is why $define evaluates globals first.
     */
    static Object lambda185() { return set("ActivityStarter1.DataUri", getGlobal("FacebookPage")); }
    static Object lambda186() { return set("ActivityStarter1.ActivityPackage", ""); }
    static Object lambda187() { return set("ActivityStarter2.Action", "android.intent.action.VIEW"); }
    static Object lambda188() { return set("ActivityStarter2.DataUri", getGlobal("TwitterPage")); }
    static Object lambda189() { return set("ActivityStarter2.ActivityPackage", ""); }
    static Object lambda190() { return set("ActivityStarter3.Action", "android.intent.action.VIEW"); }
    static Object lambda191() { return set("ActivityStarter3.DataUri", getGlobal("SharePage")); }
    static Object lambda192() { return set("ActivityStarter3.ActivityPackage", ""); }
    static Object lambda193() { return set("ActivityStarter4.Action", "android.intent.action.SENDTO"); }
    static Object lambda194() { return set("ActivityStarter4.DataUri", getGlobal("FeedbackMail")); }
    static Object lambda195() { return set("ActivityStarter4.ActivityPackage", ""); }
    static Object lambda196() { return set("LocationSensor1.TimeInterval", 1000); }
    static Object lambda197() { return set("LocationSensor1.DistanceInterval", 10); }
    static Object lambda198() { return set("LocationSensor1.Enabled", true); }
    /**
     * Keeps the fix for the directions link and shows it; altitude is not used.
     */
    Object LocationSensor1$LocationChanged(Object latitude, Object longitude, Object altitude) {
        setGlobal("Latitude", latitude);
        setGlobal("Longitude", longitude);
        LabelYourLocation.Text("Your location: " + latitude + ", " + longitude);
        return Values.empty;
    }
    static Object lambda199() { return set("ActivityStarterMap.Action", "android.intent.action.VIEW"); }
    /**
     * The initial map URI; each directions click replaces it with the full URI.
     */
    static Object lambda200() { return set("ActivityStarterMap.DataUri", getGlobal("MapPrefix")); }
    static Object lambda201() { return set("ActivityStarterMap.ActivityPackage", ""); }
    static Object lambda202() { return set("ActivityStarterWeb.Action", "android.intent.action.VIEW"); }
    static Object lambda203() { return set("ActivityStarterWeb.DataUri", getGlobal("PageToOpen")); }
    static Object lambda204() { return set("ActivityStarterWeb.ActivityPackage", ""); }
}
