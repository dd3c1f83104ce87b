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
}
