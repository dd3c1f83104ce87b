package valvadex.ai_marc1i.FOParadise_demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.android.ListPicker;
import com.google.devtools.simple.runtime.components.android.ViewComponent;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Runs Screen1 as the launcher starts it, and uses it by taps. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    Screen1 screen;

    @Before
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        screen = (Screen1) Robolectric.buildActivity(activity, launcher).setup().get();
    }

    /** The texts of the views a user sees, one a line. */
    static String shown(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static List<CharSequence> offered(ListPicker picker) {
        picker.view.performClick();
        return Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    static void pick(ListPicker picker, String item) {
        int index = offered(picker).indexOf(item);
        assertTrue(item, index >= 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData();
    }

    @Test
    public void start() {
        System.out.print(shown(screen.getWindow().getDecorView()));
        assertTrue(screen.VerticalArrangementMenu.Visible());
        assertFalse(screen.VerticalArrangementBrand.Visible());
        assertFalse(screen.VerticalArrangementFOS.Visible());
        assertFalse(screen.ListPicker_Itemized.Visible());
        assertEquals(List.of("CT", "MA", "ME", "NH", "NJ", "NY", "PA"), offered(screen.ListPickerbyState));
    }

    void assertOutlet(String name, String town) {
        assertTrue(screen.VerticalArrangementFOS.view.isShown());
        assertFalse(screen.VerticalArrangementMenu.view.isShown() || screen.VerticalArrangementBrand.view.isShown());
        assertEquals(name, screen.LabelFOSName.Text());
        assertEquals(town, screen.LabelFOSTown.Text());
        assertFalse(screen.LabelFOSAddress.view.isShown());
    }

    @Test
    public void brandAndTheOutletsCarryingIt() {
        pick(screen.ListPickerAllBrands, "Gallant");
        assertTrue(screen.VerticalArrangementBrand.view.isShown());
        assertFalse(screen.VerticalArrangementMenu.view.isShown());
        assertEquals("Gallant", screen.LabelBrand.Text());
        screen.ButtonShowFOSCarryingBrand.view.performClick();
        assertEquals("7 outlets carry Gallant", screen.LabelCarrying.Text());
        pick(screen.ListPickerFOScarryingBrand, "Lancaster Crossing");
        assertOutlet("Lancaster Crossing", "Lancaster, PA");
        assertEquals("Brands: Fairhaven, Gallant", screen.LabelFOSBrands.Text());
    }

    @Test
    public void byNameAndByTown() {
        pick(screen.ListPickerByFOSName, "Mystic Harbor");
        assertOutlet("Mystic Harbor", "Mystic, CT");
        screen.ButtonBackBack.view.performClick();
        pick(screen.ListPickerByFOSLocation, "Hyannis");
        assertOutlet("Cape Square", "Hyannis, MA");
    }

    @Test
    public void byStateEachKindOfLine() {
        pick(screen.ListPickerbyState, "CT");
        assertTrue(screen.ListPicker_Itemized.view.isShown());
        assertEquals(15, offered(screen.ListPicker_Itemized).size());
        String[][] lines = {{"Clinton Crossing", "Clinton Crossing"}, {"Westbrook", "Westbrook Shore"},
            {"2 Coogan Blvd", "Mystic Harbor"}, {"555-0110", "Clinton Crossing"}, {"westbrook.example.com", "Westbrook Shore"}};
        for (String[] line : lines) {
            pick(screen.ListPicker_Itemized, line[0]);
            assertEquals(line[1], screen.LabelFOSName.Text());
            screen.ButtonBackBack.view.performClick();
        }
    }

    @Test
    public void outletButtons() {
        pick(screen.ListPickerByFOSName, "Cape Square");
        screen.ButtonShowAddress.view.performClick();
        assertTrue(screen.LabelFOSAddress.view.isShown());
        assertEquals("55 Iyannough Rd", screen.LabelFOSAddress.Text());
        screen.ButtonTurnbyTurnDirections.view.performClick();
        assertEquals("android.intent.action.VIEW https://maps.example.com/maps?daddr=55%20Iyannough%20Rd", started(screen));
        screen.ButtonGoToWebsite.view.performClick();
        assertEquals("android.intent.action.VIEW http://cape.example.com", started(screen));
        screen.ButtonOfferWebsite.view.performClick();
        assertEquals("android.intent.action.VIEW http://cape.example.com/offers", started(screen));
        screen.ButtonCallPhone.view.performClick();
        assertEquals("android.intent.action.VIEW tel:555-0108", started(screen));
    }

    @Test
    public void backToTheMenu() {
        pick(screen.ListPickerAllBrands, "Alden");
        screen.ButtonBack.view.performClick();
        assertTrue(screen.VerticalArrangementMenu.view.isShown());
        assertFalse(screen.VerticalArrangementBrand.view.isShown());
        pick(screen.ListPickerByFOSName, "Pine Ridge");
        screen.ButtonBackBack.view.performClick();
        assertTrue(screen.VerticalArrangementMenu.view.isShown());
        assertFalse(screen.VerticalArrangementFOS.view.isShown());
    }

    @Test
    public void socialButtons() {
        screen.FacebookButton.view.performClick();
        assertEquals("android.intent.action.VIEW https://facebook.example.com/fashionoutletsparadise", started(screen));
        screen.TwitterButton.view.performClick();
        assertEquals("android.intent.action.VIEW https://twitter.example.com/fashionoutlets", started(screen));
        screen.OwnFBButton.view.performClick();
        assertEquals("android.intent.action.VIEW https://facebook.example.com/sharer?u=https://www.example.com/outlets", started(screen));
        screen.YourFeedbackButton.view.performClick();
        assertEquals("android.intent.action.SENDTO mailto:feedback@example.com", started(screen));
    }

    @Test
    public void locationChangedAndDirectionsFromThere() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.5);
        location.setLongitude(-72.25);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        assertEquals("Your location: 41.5, -72.25", screen.LabelYourLocation.Text());
        pick(screen.ListPickerByFOSName, "Seacoast");
        screen.ButtonTurnbyTurnDirections.view.performClick();
        assertEquals("android.intent.action.VIEW https://maps.example.com/maps?saddr=41.5,-72.25&daddr=9%20Route%201", started(screen));
    }

    static Object call(int selector, Object... args) throws Throwable {
        return new ModuleMethod(Screen1.frame, selector, "selector " + selector).applyN(args);
    }

    @Test
    public void proceduresThroughTheFrame() throws Throwable {
        Symbol name = Symbol.valueOf("Extra");
        call(2, name, "value");
        assertEquals("value", call(3, name));
        assertEquals(Boolean.TRUE, call(5, name));
        assertEquals("default", call(3, Symbol.valueOf("Unbound"), "default"));
        call(6, name, "global");
        assertEquals("global", screen.lookupGlobalVar(name));
        assertEquals(Boolean.TRUE, call(12, screen.FacebookButton, "FacebookButton", "Click", new Object[0]));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Boolean.FALSE, call(12, screen.TwitterButton, "FacebookButton", "Click", new Object[0]));
        assertSame(call(13, "TwitterButton", "Click"), screen.lookupInFormEnvironment(Symbol.valueOf("TwitterButton$Click")));
        call(11, new IllegalStateException("no outlet"));
        assertEquals("no outlet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongArgumentTypes() throws Throwable {
        assertEquals(1, assertThrows(WrongType.class, () -> call(3, "Extra")).number);
        assertEquals(4, assertThrows(WrongType.class, () -> call(12, screen, "Screen1", "Initialize", "args")).number);
        assertEquals(1, assertThrows(WrongType.class, () -> call(12, "Screen1", "Screen1", "Initialize", new Object[0])).number);
    }
}
