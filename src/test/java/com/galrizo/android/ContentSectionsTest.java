/*
 * Drives four Home sections under Robolectric: sleep guides, featured articles, quick tips and
 * recommended products. Each test checks the titles a list shows, the page an item opens, the
 * bundled file that page's WebView loads and the analytics event it logs. The helpers chain
 * together: openSection opens a Home entry by index and checks its list, tap clicks an item and
 * follows to the started screen, and assertPage checks the loaded URL and that the asset exists.
 * Home indices 1, 2, 3 and 5 follow the order of HomeActivity's SECTIONS. One more test
 * round-trips a FeaturedArticle through a Parcel.
 */
package com.galrizo.android;

import static com.galrizo.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.galrizo.android.domain.Article;
import com.galrizo.android.domain.FeaturedArticle;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each content section lists its JSON file and opens an item's page. */
@RunWith(RobolectricTestRunner.class)
public class ContentSectionsTest {

    /** Opens the Home section at homeIndex and checks that its list shows the given titles. */
    private static Activity openSection(int homeIndex, int listId, String... titles) throws Exception {
        Activity section = Screens.openFromHome(homeIndex);
        assertTitles(section.findViewById(listId), titles);
        return section;
    }

    private static void assertTitles(AbsListView list, String... titles) {
        // The count is checked first, so an extra item in the adapter fails even though the loop
        // only walks the expected titles.
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // A null convertView makes the adapter build a fresh cell, and the cast holds because
            // DisplayItemAdapter's cells are TextViews.
            assertEquals(titles[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
    }

    private static Activity tap(Activity screen, int listId, int position) throws Exception {
        // performItemClick reaches the list's OnItemClickListener the same way a user tap would.
        shadowOf((AbsListView) screen.findViewById(listId)).performItemClick(position);
        return Screens.follow(screen);
    }

    /** The page's WebView loaded the bundled file, which exists. */
    private static WebView assertPage(Activity page, String contentFile) throws Exception {
        WebView webView = page.findViewById(R.id.webViewContent);
        assertEquals("file:///android_asset/" + contentFile, shadowOf(webView).getLastLoadedUrl());
        // open throws if the file is not bundled, so this line proves the asset exists. close
        // releases the stream.
        page.getAssets().open(contentFile).close();
        return webView;
    }

    @Test
    public void sleepGuidePageLogsFollowedLinksWithTheGuidesImage() throws Exception {
        Activity guides = openSection(1, R.id.sleepGuidesGridView, "Newborn Sleep", "Toddler Sleep");
        Activity page = tap(guides, R.id.sleepGuidesGridView, 1);
        assertEquals("Sleep Guides", text(page, R.id.textViewTitle));
        assertEquals("Toddler Sleep", text(page, R.id.textViewSubTitle));
        WebView webView = assertPage(page, "SleepGuides/toddler_sleep.html");
        // Opening a guide page logs nothing; its event appears only after a link is followed.
        assertNull(Screens.lastEvent());

        String link = "https://www.infant-rest.example/toddler-guide";
        // A true return means the page's client handled the link itself. The next line shows it
        // loaded the link in the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertEquals("select_content item_category=Subscritpion item_name=toddler_icon", Screens.lastEvent());
    }

    @Test
    public void featuredArticleListsItsArticlesAndAnArticlePageIsLogged() throws Exception {
        Activity features = openSection(2, R.id.featuredArticlesListView, "Naps", "Night Sleep");
        Activity articles = tap(features, R.id.featuredArticlesListView, 0);
        assertEquals("Naps", text(articles, R.id.textViewTitle));
        assertTitles(articles.findViewById(R.id.featuredArticlesPreviewListView),
                "How Long Should Naps Be?", "Short Naps");

        // Position 1 of the preview list selects "Short Naps", the second article of "Naps".
        Activity page = tap(articles, R.id.featuredArticlesPreviewListView, 1);
        assertEquals("Naps", text(page, R.id.textViewTitle));
        assertEquals("Short Naps", text(page, R.id.textViewSubTitle));
        assertPage(page, "FeaturedArticles/short_naps.html");
        assertEquals("select_content item_category=Articles item_name=Short Naps", Screens.lastEvent());
    }

    @Test
    public void quickTipPageIsLogged() throws Exception {
        Activity tips = openSection(3, R.id.quickTipsGridView, "Dark Room", "Bedtime Routine");
        Activity page = tap(tips, R.id.quickTipsGridView, 1);
        assertEquals("Quick Tips", text(page, R.id.textViewTitle));
        assertEquals("Bedtime Routine", text(page, R.id.textViewSubTitle));
        assertPage(page, "QuickTips/bedtime_routine.html");
        assertEquals("select_content item_category=Quick Tips item_name=Bedtime Routine", Screens.lastEvent());
    }

    @Test
    public void recommendedProductPageIsLogged() throws Exception {
        Activity products = openSection(5, R.id.recommendedProductsListView,
                "White Noise Machine", "Blackout Curtains");
        // The header stays "Recommended Products" on both the list and the product page.
        assertEquals("Recommended Products", text(products, R.id.txtHeader));
        Activity page = tap(products, R.id.recommendedProductsListView, 0);
        assertEquals("Recommended Products", text(page, R.id.txtHeader));
        assertEquals("White Noise Machine", text(page, R.id.txtTitle));
        assertPage(page, "RecommendedProducts/white_noise.html");
        assertEquals("select_content item_category=Recommended Prods item_name=White Noise Machine",
                Screens.lastEvent());
    }

    @Test
    public void featuredArticleSurvivesParcellingWithItsArticles() {
        // The JSON keys "title", "articles" and "content_file" must match the field names that
        // Gson maps.
        FeaturedArticle feature = new Gson().fromJson("{\"title\": \"Naps\", \"articles\": "
                + "[{\"title\": \"Short Naps\", \"content_file\": \"FeaturedArticles/short_naps.html\"}]}",
                FeaturedArticle.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(feature, 0);
        // Rewinds the parcel so the read starts at what was just written.
        parcel.setDataPosition(0);

        // Unparcelling goes through FeaturedArticle.CREATOR, which reads the base fields and then
        // the typed Article list. That is why the nested content_file is checked as well.
        FeaturedArticle restored = parcel.readParcelable(FeaturedArticle.class.getClassLoader());
        assertEquals("Naps", restored.getTitle());
        assertEquals(1, restored.getArticles().size());
        Article article = restored.getArticles().get(0);
        assertEquals("Short Naps", article.getTitle());
        assertEquals("FeaturedArticles/short_naps.html", article.getContentFile());
    }
}
