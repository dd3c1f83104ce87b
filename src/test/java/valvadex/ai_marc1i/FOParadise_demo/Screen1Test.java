/*
 * Starts Screen1 under Robolectric through the app's launch intent and drives it by clicking
 * views. pick opens a ListPicker's dialog and chooses an item; started clicks a button and reads
 * back the intent it started. panels and shown collect the visible texts of the three panels. The
 * tests walk the menu, brand and outlet panels and check each started intent. They simulate a
 * location fix and call form methods directly through frame selectors.
 */
package valvadex.ai_marc1i.FOParadise_demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.view.*;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.android.Form.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts Screen1 by the launcher's intent and taps it; start() prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    Intent launcher;
    Screen1 screen;

    @Before
    public void launch() {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before the screen is built, since a later test simulates a GPS fix for the
        // location sensor.
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // setup() takes the activity from creation through resume, so $define has run and the menu
        // is showing.
        screen = Robolectric.buildActivity(Screen1.class, launcher).setup().get();
    }

    static String shown(View view) {
        // Buttons count too, as they are TextViews, and texts come one per line in child order.
        // isShown is false when the view or any ancestor is hidden, so a hidden panel contributes
        // an empty string.
        String texts = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += shown(((ViewGroup) view).getChildAt(i));
        }
        return view.isShown() ? texts : "";
    }

    /** Taps the picker and chooses the item, if any; returns what it offered. */
    static List<CharSequence> pick(ListPicker picker, String item) {
        // The click opens the picker's choice dialog, read back as the latest AlertDialog; the
        // item is clicked at its position among the offered items.
        picker.view.performClick();
        List<CharSequence> offered = List.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        if (item != null) {
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(offered.indexOf(item));
        }
        return offered;
    }

    /** The menu's and the brand panel's first lines, the outlet panel's labels. */
    String panels() {
        // The outlet panel's text is cut before the Address button's text, leaving the labels
        // above it. A hidden panel gives an empty field, so the menu alone reads as its first line
        // followed by ||.
        return shown(screen.VerticalArrangementMenu.view).split("\n")[0] + "|" + shown(screen.VerticalArrangementBrand.view)
                .split("\n")[0] + "|" + shown(screen.VerticalArrangementFOS.view).split("Address\n")[0];
    }

    String started(ViewComponent button) {
        button.view.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // substring(22) drops android.intent.action., leaving VIEW or SENDTO ahead of the data
        // URI.
        return intent.getAction().substring(22) + " " + intent.getData();
    }

    static final String MENU = "Your location: unknown||";
    /**
     * The street address is missing because ShowOutlet hides that label.
     */
    static final String CAPE = "||Cape Square\nHyannis, MA\nBrands: Alden, Cobalt\nPhone: 555-0106\ncape.example.com\n";

    @Test
    public void start() {
        System.out.print(shown(screen.getWindow().getDecorView()));
        assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
        assertEquals(MENU, panels());
        assertEquals(List.of("CT", "MA", "ME", "NH", "NJ", "NY", "PA"), pick(screen.ListPickerbyState, null));
    }

    @Test
    public void socialButtons() {
        assertEquals("VIEW https://facebook.example.com/outlets", started(screen.FacebookButton));
        assertEquals("VIEW https://twitter.example.com/outlets", started(screen.TwitterButton));
        assertEquals("VIEW https://facebook.example.com/share?u=example.com", started(screen.OwnFBButton));
        assertEquals("SENDTO mailto:feedback@example.com", started(screen.YourFeedbackButton));
    }

    @Test
    public void brandItsOutletsAndBack() {
        // Picking one brand and pressing Back checks that the brand panel can be left; the second
        // brand's name must then be the brand panel's first line.
        pick(screen.ListPickerAllBrands, "Gallant");
        screen.ButtonBack.view.performClick();
        assertEquals(MENU, panels());
        pick(screen.ListPickerAllBrands, "Cobalt");
        assertEquals("|Cobalt|", panels());
        screen.ButtonShowFOSCarryingBrand.view.performClick();
        assertEquals("5 outlets carry Cobalt", screen.LabelCarrying.Text());
        pick(screen.ListPickerFOScarryingBrand, "Cape Square");
        assertEquals(CAPE, panels());
    }

    @Test
    public void byStateEachKindOfLine() {
        pick(screen.ListPickerbyState, "MA");
        // Three MA outlets with five lines each give 15 lines.
        assertEquals(15, pick(screen.ListPicker_Itemized, null).size());
        // Pairs of line to pick and outlet name expected, one for each kind of line: name, town,
        // address, phone, website.
        String[] picks = {"Wrentham Village", "Wrentham Village", "Hyannis", "Cape Square", "50 Water St", "Berkshire Mills",
            "555-0105", "Wrentham Village", "cape.example.com", "Cape Square"};
        for (int i = 0; i < picks.length; i += 2) {
            pick(screen.ListPicker_Itemized, picks[i]);
            assertEquals(picks[i + 1], screen.LabelFOSName.Text());
        }
    }

    @Test
    public void byNameTheOutletButtonsBackThenByTownFromTheLocation() {
        pick(screen.ListPickerByFOSName, "Cape Square");
        assertEquals(CAPE, panels());
        screen.ButtonShowAddress.view.performClick();
        assertEquals("55 Main St\n", shown(screen.LabelFOSAddress.view));
        assertEquals("VIEW https://maps.example.com/?daddr=55%20Main%20St", started(screen.ButtonTurnbyTurnDirections));
        assertEquals("VIEW http://cape.example.com", started(screen.ButtonGoToWebsite));
        assertEquals("VIEW http://cape.example.com/deals", started(screen.ButtonOfferWebsite));
        assertEquals("VIEW tel:555-0106", started(screen.ButtonCallPhone));
        screen.ButtonBackBack.view.performClick();
        assertEquals(MENU, panels());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.5);
        location.setLongitude(-70.25);
        // Idling the main looper delivers the simulated fix to LocationChanged before the label is
        // read.
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        assertEquals("Your location: 41.5, -70.25", screen.LabelYourLocation.Text());
        // Picking by town must reach the same outlet again, and the directions URI now carries the
        // fix as saddr.
        pick(screen.ListPickerByFOSLocation, "Hyannis");
        assertEquals(CAPE, panels());
        assertEquals("VIEW https://maps.example.com/?saddr=41.5,-70.25&daddr=55%20Main%20St", started(screen.ButtonTurnbyTurnDirections));
    }

    /**
     * Builds a one-off ModuleMethod on the shared frame, so a test can reach any selector with any
     * arguments.
     */
    static Object call(int selector, Object... args) throws Throwable {
        return new ModuleMethod(Screen1.frame, selector, "selector " + selector).applyN(args);
    }

    @Test
    public void proceduresThroughTheFrame() throws Throwable {
        // The assertions expect selector 2 to bind a form-environment name, 3 to look one up with
        // or without a default, and 5 to test whether a name is bound.
        call(2, Symbol.valueOf("Extra"), "value");
        assertEquals(List.of("value", "default", true),
                List.of(call(3, Symbol.valueOf("Extra")), call(3, Symbol.valueOf("None"), "default"), call(5, Symbol.valueOf("Extra"))));
        // The first call starts an activity, checked next. The second passes TwitterButton under
        // the FacebookButton name, so the identity check in dispatchEvent fails and false is
        // expected.
        assertEquals(List.of(true, false), List.of(call(12, screen.FacebookButton, "FacebookButton", "Click", new Object[0]),
                call(12, screen.TwitterButton, "FacebookButton", "Click", new Object[0])));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        call(11, new IllegalStateException("no outlet"));
        assertEquals("no outlet", ShadowToast.getTextOfLatestToast());
        // A String where the args array belongs is expected to raise WrongType naming argument 4.
        assertEquals(4, assertThrows(WrongType.class, () -> call(12, screen, "Screen1", "Initialize", "args")).number);
    }
}
