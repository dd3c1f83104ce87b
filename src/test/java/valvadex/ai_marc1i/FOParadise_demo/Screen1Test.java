package valvadex.ai_marc1i.FOParadise_demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.view.*;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.android.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts Screen1 as the launcher does and uses it by taps. The start test prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    Screen1 screen;

    @Before
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<?> activity = Class.forName(launcher.getComponent().getClassName());
        screen = (Screen1) Robolectric.buildActivity(activity.asSubclass(Activity.class), launcher).setup().get();
    }

    /** The texts a user sees, a line each. */
    static String shown(View view) {
        String texts = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += shown(((ViewGroup) view).getChildAt(i));
        }
        return view.isShown() ? texts : "";
    }

    static List<CharSequence> offered(ListPicker picker) {
        picker.view.performClick();
        return List.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    static void pick(ListPicker picker, String item) {
        int index = offered(picker).indexOf(item);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** Which of the menu, brand and outlet panels show. */
    String panels() {
        return shown(screen.VerticalArrangementMenu.view).isEmpty() + " " + shown(screen.VerticalArrangementBrand.view).isEmpty()
                + " " + shown(screen.VerticalArrangementFOS.view).isEmpty();
    }

    void assertOutlet(String name, String town) {
        assertEquals("true true false", panels());
        assertEquals(name + "\n" + town, screen.LabelFOSName.Text() + "\n" + screen.LabelFOSTown.Text());
        assertFalse(screen.LabelFOSAddress.view.isShown());
    }

    String started(ViewComponent button) {
        button.view.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getAction().replace("android.intent.action.", "") + " " + intent.getData();
    }

    @Test
    public void start() {
        System.out.print(shown(screen.getWindow().getDecorView()));
        assertEquals("false true true", panels());
        assertFalse(screen.ListPicker_Itemized.view.isShown());
        assertEquals(List.of("CT", "MA", "ME", "NH", "NJ", "NY", "PA"), offered(screen.ListPickerbyState));
    }

    @Test
    public void brandOutletsAndBack() {
        pick(screen.ListPickerAllBrands, "Alden");
        screen.ButtonBack.view.performClick();
        assertEquals("false true true", panels());
        pick(screen.ListPickerAllBrands, "Gallant");
        assertEquals("true false true", panels());
        assertEquals("Gallant", screen.LabelBrand.Text());
        screen.ButtonShowFOSCarryingBrand.view.performClick();
        assertEquals("7 outlets carry Gallant", screen.LabelCarrying.Text());
        pick(screen.ListPickerFOScarryingBrand, "Lancaster Crossing");
        assertOutlet("Lancaster Crossing", "Lancaster, PA");
        assertEquals("Brands: Fairhaven, Gallant", screen.LabelFOSBrands.Text());
    }

    @Test
    public void byNameByTownAndBack() {
        pick(screen.ListPickerByFOSName, "Mystic Harbor");
        assertOutlet("Mystic Harbor", "Mystic, CT");
        screen.ButtonBackBack.view.performClick();
        assertEquals("false true true", panels());
        pick(screen.ListPickerByFOSLocation, "Hyannis");
        assertOutlet("Cape Square", "Hyannis, MA");
    }

    @Test
    public void byStateEachKindOfLine() {
        pick(screen.ListPickerbyState, "CT");
        assertEquals(15, offered(screen.ListPicker_Itemized).size());
        String[] lines = {"Clinton Crossing", "Westbrook", "2 Coogan Blvd", "555-0110", "westbrook.example.com"};
        String[] outlets = {"Clinton Crossing", "Westbrook Shore", "Mystic Harbor", "Clinton Crossing", "Westbrook Shore"};
        for (int i = 0; i < lines.length; i++) {
            pick(screen.ListPicker_Itemized, lines[i]);
            assertOutlet(outlets[i], outlets[i].split(" ")[0] + ", CT");
            screen.ButtonBackBack.view.performClick();
        }
    }

    @Test
    public void outletButtons() {
        pick(screen.ListPickerByFOSName, "Cape Square");
        screen.ButtonShowAddress.view.performClick();
        assertEquals("55 Iyannough Rd\n", shown(screen.LabelFOSAddress.view));
        assertEquals("VIEW https://maps.example.com/maps?daddr=55%20Iyannough%20Rd", started(screen.ButtonTurnbyTurnDirections));
        assertEquals("VIEW http://cape.example.com", started(screen.ButtonGoToWebsite));
        assertEquals("VIEW http://cape.example.com/sale", started(screen.ButtonOfferWebsite));
        assertEquals("VIEW tel:555-0108", started(screen.ButtonCallPhone));
    }

    @Test
    public void socialButtons() {
        assertEquals("VIEW https://facebook.example.com/fashionoutletsparadise", started(screen.FacebookButton));
        assertEquals("VIEW https://twitter.example.com/fashionoutlets", started(screen.TwitterButton));
        assertEquals("VIEW https://facebook.example.com/sharer?u=https://www.example.com/outlets", started(screen.OwnFBButton));
        assertEquals("SENDTO mailto:feedback@example.com", started(screen.YourFeedbackButton));
    }

    @Test
    public void locationAndDirectionsFromThere() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.5);
        location.setLongitude(-72.25);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        assertEquals("Your location: 41.5, -72.25", screen.LabelYourLocation.Text());
        pick(screen.ListPickerByFOSName, "Seacoast");
        assertEquals("VIEW https://maps.example.com/maps?saddr=41.5,-72.25&daddr=9%20Route%201",
                started(screen.ButtonTurnbyTurnDirections));
    }

    static Object call(int selector, Object... args) throws Throwable {
        return new ModuleMethod(Screen1.frame, selector, "selector " + selector).applyN(args);
    }

    @Test
    public void proceduresThroughTheFrame() throws Throwable {
        Symbol name = Symbol.valueOf("Extra");
        call(2, name, "value");
        assertEquals(List.of("value", true, "default"), List.of(call(3, name), call(5, name), call(3, Symbol.valueOf("None"), "default")));
        call(6, name, "global");
        assertEquals("global", Screen1.getGlobal("Extra"));
        assertEquals(true, call(12, screen.FacebookButton, "FacebookButton", "Click", new Object[0]));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(false, call(12, screen.TwitterButton, "FacebookButton", "Click", new Object[0]));
        assertSame(screen.lookupInFormEnvironment(Symbol.valueOf("TwitterButton$Click")), call(13, "TwitterButton", "Click"));
        call(11, new IllegalStateException("no outlet"));
        assertEquals("no outlet", ShadowToast.getTextOfLatestToast());
        assertEquals(1, assertThrows(WrongType.class, () -> call(3, "Extra")).number);
        assertEquals(1, assertThrows(WrongType.class, () -> call(12, "Screen1", "Screen1", "Initialize", new Object[0])).number);
        assertEquals(4, assertThrows(WrongType.class, () -> call(12, screen, "Screen1", "Initialize", "args")).number);
    }
}
