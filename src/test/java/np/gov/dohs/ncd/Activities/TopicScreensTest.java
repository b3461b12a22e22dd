/*
 * Starts each topic screen in Robolectric and checks what its WebView, list or toolbar ends up
 * showing. checkList walks a list screen row by row, follows each tap into a real ServicesDetails,
 * and opens every href or src named in the page from the assets. The names it opens are collected
 * in assetsOpened, which the list test then compares with the exact set it expects.
 */
package np.gov.dohs.ncd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.StringPair;
import np.gov.dohs.ncd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * Captures the value of a double-quoted href or src. For example, src="calories.gif" gives
     * calories.gif. Single-quoted or unquoted attributes are not matched.
     */
    private static final Pattern LINK = Pattern.compile("(?:href|src)=\"([^\"]*)\"");

    /**
     * JUnit builds a new instance for each test method, so this set only holds names opened in the
     * current test.
     */
    private final Set<String> assetsOpened = new HashSet<>();

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static ShadowWebView webViewOf(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView));
    }

    private void openAsset(Activity screen, String name) throws IOException {
        // open throws if the asset is missing, which fails the test. The stream is closed at once
        // because only the asset's existence is checked.
        screen.getAssets().open(name).close();
        assetsOpened.add(name);
    }

    @Test
    public void ncdInfoShowsItsPage() {
        assertTrue(webViewOf(start(MainNCDInfoActivity.class))
                .getLastLoadDataWithBaseURL().data.contains("<h2>WHAT IS NCD?</h2>"));
    }

    /** Each row opens ServicesDetails, whose page holds the row and finds what it links. */
    private void checkList(Activity screen, List<StringPair> items, String firstTitle) throws IOException {
        ListView list = screen.findViewById(R.id.applicationListView);
        // The adapter's items are the title strings themselves, so they compare directly with the
        // pair's first.
        assertEquals(firstTitle, list.getAdapter().getItem(0));
        assertEquals(items.size(), list.getAdapter().getCount());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(items.get(i).first, list.getAdapter().getItem(i));
            // Passes i as both position and id with no row view, which is enough to run the list's
            // item-click handling.
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(ServicesDetails.class.getName(), intent.getComponent().getClassName());
            assertEquals(items.get(i).first, intent.getStringExtra("title"));
            assertEquals(items.get(i).second, intent.getStringExtra("details"));

            // The captured intent is passed to a fresh ServicesDetails, so the detail screen is
            // checked with exactly what the list sent.
            ServicesDetails details = Robolectric.buildActivity(ServicesDetails.class, intent).setup().get();
            assertEquals(items.get(i).first, details.getTitle().toString());
            ShadowWebView.LoadDataWithBaseURL page = webViewOf(details).getLastLoadDataWithBaseURL();
            // With this base URL, relative href and src values resolve against the assets, which
            // is why each link is opened by its bare name below.
            assertEquals("file:///android_asset/", page.baseUrl);
            assertTrue(page.data.contains(items.get(i).first) && page.data.contains(items.get(i).second));
            Matcher link = LINK.matcher(page.data);
            while (link.find()) {
                // trim drops spaces inside the quotes, which would otherwise fail the asset
                // lookup.
                openAsset(details, link.group(1).trim());
            }
        }
    }

    @Test
    public void listScreensOpenEachTopicInServicesDetails() throws IOException {
        MainDiabetesActivity diabetes = start(MainDiabetesActivity.class);
        checkList(diabetes, diabetes.items, "What is Diabetes?");
        MainCVDActivity cvd = start(MainCVDActivity.class);
        checkList(cvd, cvd.services, "What is CVD?");
        MainHealthyEatingActivity eating = start(MainHealthyEatingActivity.class);
        checkList(eating, eating.items, "What is healthy eating?");
        // Set equality fails both if a link is missing and if any list body gains a link that is
        // not named here.
        assertEquals(new HashSet<>(Arrays.asList("bootstrap/css/bootstrap.min.css",
                "blood_glucose_label.gif", "calories.gif", "how-much-should-I-be-eating.gif")), assetsOpened);
    }

    @Test
    public void servicesDetailsWithoutExtrasShowsAnEmptyPage() {
        ShadowWebView webView = webViewOf(start(ServicesDetails.class));
        // Without title or details extras nothing is loaded at all, neither as data nor as a URL.
        assertNull(webView.getLastLoadDataWithBaseURL());
        assertNull(webView.getLastLoadedUrl());
    }

    @Test
    public void physicalActivityShowsItsAssetPage() throws IOException {
        MainPhysicalActivityActivity screen = start(MainPhysicalActivityActivity.class);
        assertEquals("file:///android_asset/physical-activity.html", webViewOf(screen).getLastLoadedUrl());
        // Opening the asset confirms that the file behind the loaded URL exists.
        openAsset(screen, "physical-activity.html");
    }

    @Test
    public void quitSmokingShowsItsAssetPageWithDomStorage() throws IOException {
        MainQuitSmokingActivity screen = start(MainQuitSmokingActivity.class);
        assertEquals("file:///android_asset/quit-smoking.html", webViewOf(screen).getLastLoadedUrl());
        // This screen's page must have DOM storage turned on in its WebView settings.
        assertTrue(((WebView) screen.findViewById(R.id.webView)).getSettings().getDomStorageEnabled());
        openAsset(screen, "quit-smoking.html");
    }

    @Test
    public void titleOnlyScreensShowTheirTitleOnTheToolbar() {
        Class<?>[] screens = {MainCancerActivity.class, MainCOPDActivity.class,
                MainOtherResourcesActivity.class, MainDirectorsMeassageActivity.class};
        int[] titles = {R.string.main_cancer, R.string.main_copd, R.string.main_other_resources,
                R.string.main_directors_message};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass meets start's Activity bound and throws ClassCastException for a class
            // that is not an activity.
            Activity screen = start(screens[i].asSubclass(Activity.class));
            assertEquals(screen.getString(titles[i]),
                    ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    @Test
    public void upActsAsBackOnEverySubScreen() {
        for (Class<? extends Activity> screen : Arrays.asList(MainNCDInfoActivity.class,
                MainDiabetesActivity.class, MainCVDActivity.class, MainCancerActivity.class,
                MainCOPDActivity.class, MainHealthyEatingActivity.class,
                MainPhysicalActivityActivity.class, MainQuitSmokingActivity.class,
                MainOtherResourcesActivity.class, MainDirectorsMeassageActivity.class,
                ServicesDetails.class)) {
            Activity activity = start(screen);
            // android.R.id.home is the id the toolbar's up arrow sends. The screen name in the
            // assertion message tells which screen failed.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
