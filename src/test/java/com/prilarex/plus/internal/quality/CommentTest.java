/*
 * Robolectric tests that log in as a role, open the comment, service-feedback and bad-comment
 * screens, and check what they show against the backend's "comment", "complaint", "managedStore"
 * and related records. The helpers work out each expected figure straight from those records.
 * monthsComments narrows them to SupervisionTest.MONTH and a star, comments and craftsmen count
 * them, and share and summary format them the way the screens do. streak counts good comments
 * since the last bad one across all months. Wherever a value depends on a load, the tests poll
 * with AppTestSupport.waitFor, and after a tab tap they look up the shown pager page again.
 */
package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CommentAdapter;
import com.prilarex.plus.internal.adapter.CommentAdapter2;
import com.prilarex.plus.internal.adapter.CommentListAdapter;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.dialog.InputKeyboardDialog;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.ServiceMapInfoActivity;
import com.prilarex.plus.internal.ui.activity.ServiceQualityFeedbackActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Customer comments and service quality. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends QualityTestBase {

    /** A CommonTabListActivity page as the menu or a list opens it. */
    static CommonTabListActivity page(Intent intent) {
        return open(CommonTabListActivity.class, intent);
    }

    /** The list of the page the tab pager shows. */
    static RecyclerView shownList(CommonTabListActivity tabs, int id, int rows) {
        return list(shownPage(tabs.findViewById(R.id.viewpager_queued)), id, rows);
    }

    /** The comment input dialog that a row's analysis button opens. */
    static Dialog inputDialog() {
        // Polls until an InputKeyboardDialog is among the shown dialogs and is still showing; the
        // isShowing check skips dialogs that were shown and have since been dismissed.
        AppTestSupport.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof InputKeyboardDialog && d.isShowing()) {
                    return true;
                }
            }
            return false;
        });
        // Once the wait is over, this pass returns the first matching dialog, and null comes back
        // only if none matches at this moment.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof InputKeyboardDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** The first page of WB 9 (CTL 11 or 15) as the role sees it. */
    View commentPage(String role, int pageType) {
        login(role);
        // The tab activity gets only the pageType extra, so the role chosen by login decides whose
        // comments the first page shows.
        return shownPage(page(new Intent().putExtra("pageType", pageType)).findViewById(R.id.viewpager_queued));
    }

    /** The month's comments of that star (0: any), as the comment reports count them. */
    Stream<JSONObject> monthsComments(int star) {
        // Backend records come back untyped, hence the cast. The month must equal
        // SupervisionTest.MONTH exactly, and star 0 skips the star filter; the tests use 1 for
        // good and 3 for bad comments.
        return backend.records("comment").stream().map(o -> (JSONObject) o)
                .filter(c -> SupervisionTest.MONTH.equals(c.getString("month")) && (star == 0 || c.getIntValue("star") == star));
    }

    /**
     * Counts the month's comments of that star whose field equals value; value is the receiver of
     * equals, so a record without the field simply does not count.
     */
    long comments(int star, String field, String value) {
        return monthsComments(star).filter(c -> value.equals(c.getString(field))).count();
    }

    /**
     * Counts distinct craftsmanId strings, so three comments on two craftsmen give 2.
     */
    static long craftsmen(List<JSONObject> comments) {
        return comments.stream().map(c -> c.getString("craftsmanId")).distinct().count();
    }

    /** 差评分布 (NegativeCommentAdapter mode 3): a row a name, its bad comments and their craftsmen, each with its share of the screen's. */
    static void assertSpread(View summary, Map<String, List<JSONObject>> badByRow) {
        // Both denominators are totals over all rows: all sums the rows' bad comments, and
        // allCraftsmen sums each row's distinct craftsmen, so a craftsman listed under two rows is
        // counted once in each.
        long all = badByRow.values().stream().mapToLong(List::size).sum();
        long allCraftsmen = badByRow.values().stream().mapToLong(CommentTest::craftsmen).sum();
        RecyclerView spread = list(summary, R.id.rv_negative_comment_list, badByRow.size());
        // The adapter must hold exactly one item per map entry, so a missing or extra row fails
        // here.
        assertEquals(badByRow.size(), spread.getAdapter().getItemCount());
        for (int i = 0; i < badByRow.size(); i++) {
            // Each row is matched to its expected comments by the name it shows, so the map keys
            // must equal the displayed names; an unknown name gives null and fails on the next
            // line.
            List<JSONObject> bad = badByRow.get(text(row(spread, i), R.id.txt_item_name));
            // For example, 2 bad comments out of 5 in all expect "2/40%"; the craftsmen column
            // works the same way on distinct craftsmen.
            assertEquals(share(bad.size(), all), text(row(spread, i), R.id.txt_bad_num));
            assertEquals(share(craftsmen(bad), allCraftsmen), text(row(spread, i), R.id.txt_work_num));
        }
    }

    static String share(long n, long all) {
        // Divides to two decimals, rounding half up; an all of 0 gives a zero ratio instead of a
        // division by zero.
        BigDecimal ratio = all == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(n).divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP);
        // Moves the point two places for a percent, drops trailing zeros and prints without
        // exponent form. So 1 of 3 gives 0.33, then 33 and "1/33%"; 1 of 2 gives 0.50, then
        // "1/50%"; 0 of 0 gives "0/0%".
        return n + "/" + ratio.movePointRight(2).stripTrailingZeros().toPlainString() + "%";
    }

    /** The month's comments of that star (0: any) at the manager's stores (managedStore). */
    List<JSONObject> atHisStores(String manager, int star) {
        // The ids of the stores that AppTestSupport maps to this manager from the backend's
        // records.
        java.util.Set<String> stores = AppTestSupport.managedStores(backend, manager);
        // Keeps the month's comments of that star whose storeId is one of his, in backend order,
        // so the result can be compared row by row with a list.
        return monthsComments(star).filter(c -> stores.contains(c.getString("storeId"))).collect(Collectors.toList());
    }

    /** The ids of the comments, or of the rows a comment list shows. */
    static List<String> ids(List<?> comments) {
        // Raw records carry commentId as a JSON field, while adapter items are
        // CommentBean.ResultBean, so both kinds reduce to the same id list. Order is kept, so
        // equal lists also mean the same row order.
        return comments.stream().map(c -> c instanceof JSONObject ? ((JSONObject) c).getString("commentId")
                : ((CommentBean.ResultBean) c).getCommentId()).collect(Collectors.toList());
    }

    /** A craftsman's summary line: his bad comments of the month and the good ones' percent of them all. */
    String summary(String craftsmanId) {
        // all counts every star of the month; the good count is multiplied by 100 before dividing,
        // so the quotient is already a percent with two decimals.
        long all = comments(0, "craftsmanId", craftsmanId);
        BigDecimal good = all == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100 * comments(1, "craftsmanId", craftsmanId))
                .divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP);
        // Builds the text the way the summary view shows it, two tabs apart. With 1 good and 1 bad
        // out of 3, it gives "本月差评数:1\t\t本月好评度:33.33%"; 1 good out of 2 strips 50.00 to "50%".
        return "本月差评数:" + comments(3, "craftsmanId", craftsmanId) + "\t\t本月好评度:" + good.stripTrailingZeros().toPlainString() + "%";
    }

    /** A craftsman's 连续好评: his good comments after his last bad one. */
    long streak(String craftsmanId) {
        // Unlike the counters above, the streak reads the craftsman's comments from every month.
        List<JSONObject> his = backend.records("comment").stream().map(o -> (JSONObject) o)
                .filter(c -> craftsmanId.equals(c.getString("craftsmanId"))).collect(Collectors.toList());
        // The latest bad comment is found by comparing createTime strings as text; with no bad
        // comment, lastBad is the empty string.
        String lastBad = his.stream().filter(c -> c.getIntValue("star") == 3).map(c -> c.getString("createTime")).max(String::compareTo).orElse("");
        // Counts good comments whose createTime sorts after the last bad one. With no bad comment,
        // every good one with a non-empty createTime counts; a good one with the same time as the
        // last bad one does not.
        return his.stream().filter(c -> c.getIntValue("star") == 1 && c.getString("createTime").compareTo(lastBad) > 0).count();
    }

    static void tapTab(CommonTabListActivity tabs, int index) {
        // Taps the tab's own view, so the TabLayout switches the pager as a user's tap would.
        tap(((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(index).view);
    }

    /**
     * From the Mine tab's service-map icon, craftsman 10001 sees a title, a good-comment count and
     * a status line, and all three depend on his bad comments and complaints of the month.
     */
    @Test
    public void craftsmanOpensHisServiceMapFromMine() {
        MainActivity main = AppTestSupport.openMain(login("craftsman"));
        tap(main.findViewById(R.id.rl_tab_mine));
        tap(main.findViewById(R.id.iv_service_map));
        ServiceMapInfoActivity map = next(main, ServiceMapInfoActivity.class);
        long bad = comments(3, "craftsmanId", "10001");
        // Complaints are placed in the month by a dateTime prefix match on MONTH, while comments
        // carry their own month field.
        long complaints = backend.records("complaint").stream().map(o -> (JSONObject) o)
                .filter(c -> "10001".equals(c.getString("craftsmanId")) && c.getString("dateTime").startsWith(SupervisionTest.MONTH)).count();
        long streak = streak("10001");
        String title = bad + complaints > 0 ? "服务之火" : "服务之光"; // the form follows his month's bad comments and complaints
        // Waits for the title because the page fills it in after loading; the other checks follow
        // once it is there.
        AppTestSupport.waitFor(() -> title.equals(text(map.getWindow().getDecorView(), R.id.tv_top_title)));
        RecyclerView fires = list(map.getWindow().getDecorView(), R.id.rcv_service_map, 1);
        assertEquals("好评", text(row(fires, 0), R.id.tv_tip_msg));
        // The count in the fire row is polled as well, since it may arrive after the title.
        AppTestSupport.waitFor(() -> String.valueOf(comments(1, "craftsmanId", "10001")).equals(text(row(fires, 0), R.id.tv_off_count)));
        // With no bad comment and no complaint, for example bad 0, complaints 0 and a streak of 4,
        // the line reads "本月已连续好评4次"; with either one present, it reports only the bad-comment
        // count.
        assertEquals(bad + complaints > 0 ? "本月差评" + bad + "次" : "本月已连续好评" + streak + "次", text(map.getWindow().getDecorView(), R.id.tv_status_info));
    }

    /** WB 9 of a store manager (CTL 11, as CTL 12): the craftsmen's comments, with an analysis of a bad one. */
    @Test
    public void storeManagerReadsCommentsAndWritesAnAnalysis() {
        login("storeManager");
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 11));
        // Two rows must show: row 0 is a comment without an analysis block, and row 1 is one that
        // offers "写分析".
        RecyclerView comments = shownList(tabs, R.id.rcv_comment_content, 2);
        assertEquals("洗剪吹", text(row(comments, 0), R.id.commnet_item_names));
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.comment_analysis_container).getVisibility());
        assertEquals("写分析", text(row(comments, 1), R.id.analyse_button));
        tap(row(comments, 1).findViewById(R.id.analyse_button));
        Dialog input = inputDialog();
        // Neither send button of this dialog is shown; it is confirmed with confirm_btn, unlike
        // the craftsman's dialog, which sends with btn_send.
        assertFalse(input.findViewById(R.id.btn_send).isShown() || input.findViewById(R.id.send_btn).isShown());
        ((EditText) input.findViewById(R.id.result_et)).setText("等待时间过长，已安排加人");
        tap(input.findViewById(R.id.confirm_btn));
        // Exactly one commentAnalysis record must appear, carrying the second row's comment id
        // CM002 and type "1".
        AppTestSupport.waitFor(() -> backend.records("commentAnalysis").size() == 1);
        JSONObject analysis = backend.records("commentAnalysis").getJSONObject(0);
        assertEquals("CM002", analysis.getString("commentId"));
        assertEquals("1", analysis.getString("type"));
        // The row then shows its analysis list without the page being reopened.
        AppTestSupport.waitFor(() -> row(comments, 1).findViewById(R.id.comment_analysis_list).isShown());
    }

    /** CTL 11's 门店差评 tab of an area manager: the month's praise of his stores, then a store's comment list (CTL 14). */
    @Test
    public void areaManagerOpensAStoresCommentsFromTheBadCommentTab() {
        login("areaManager");
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 11));
        // Tab 1 is the bad-comment tab, and the pager's shown page is read after the tap so the
        // new page is used.
        tapTab(tabs, 1);
        View badTab = shownPage(tabs.findViewById(R.id.viewpager_queued));
        RecyclerView stores = list(badTab, R.id.rcv_bad_comment, 4);
        assertEquals("全部门店", text(row(stores, 0), R.id.tv_select_left));
        assertEquals("4/7", text(row(stores, 0), R.id.tv_select_right)); // the comments of the month in his stores
        assertEquals("示例优沙龙(淮海路店)", text(row(stores, 2), R.id.tv_select_left));
        assertEquals("示例门店(中山路店)", text(row(stores, 3), R.id.tv_select_left));
        // Row 1 is the first store below "全部门店"; tapping it opens a new tab list whose storeId
        // extra must be S001.
        tap(row(stores, 1));
        CommonTabListActivity month = next(tabs, CommonTabListActivity.class);
        assertEquals("S001", month.getIntent().getStringExtra("storeId"));
        RecyclerView comments = shownList(month, R.id.rcv_comment_content, 4);
        // Tag row 1 is the good tag and row 2 the bad tag, each labelled with its count.
        RecyclerView storeTags = shownList(month, R.id.rcv_tag, 3);
        assertEquals("好评 " + comments(1, "storeId", "S001"), text(row(storeTags, 1), R.id.tv_tag_select));
        assertEquals("洗剪吹", text(row(comments, 0), R.id.commnet_item_names));
        for (int star : new int[] {1, 3}) { // the 好评 and 差评 tabs: the store's comments of that star
            tap(row(storeTags, star == 1 ? 1 : 2).findViewById(R.id.tv_tag_select));
            // The expected rows are the month's records of that star at S001, in backend order.
            List<String> ofStar = ids(monthsComments(star).filter(c -> "S001".equals(c.getString("storeId"))).collect(Collectors.toList()));
            // Polls the adapter's items, because the list reloads after each tag tap.
            AppTestSupport.waitFor(() -> ofStar.equals(ids(((CommentAdapter2) comments.getAdapter()).items)));
        }
        // The search field sits on the bad-comment tab page, not on the store list opened since.
        tap(badTab.findViewById(R.id.tv_search_width));
        CommonSearchActivity search = next(tabs, CommonSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("中山路");
        tap(search.findViewById(R.id.tv_search));
        // Searching "中山路" must leave exactly the one matching store.
        RecyclerView found = list(search.getWindow().getDecorView(), R.id.rcv_number_result, 1);
        assertEquals("示例门店(中山路店)", text(row(found, 0), R.id.tv_select_left));
    }

    /** WB 9 of a craftsman (CTL 15): his own comments of the month, and a tag shows only its comments. */
    @Test
    public void aTagShowsOnlyItsCommentsAndTheMonthsSummary() {
        View shown = commentPage("craftsman", 15);
        RecyclerView comments = list(shown, R.id.rcv_comment_content, 2);
        assertEquals("发型师:张小剪", text(row(comments, 0), R.id.comment_barber_info));
        RecyclerView tags = list(shown, R.id.rcv_tag, 3);
        // Comparing with summary("10001") checks both the month's bad count and the rounded good
        // percent.
        assertEquals(summary("10001"), text(shown, R.id.tv_received_several));
        assertEquals("差评 " + comments(3, "craftsmanId", "10001"), text(row(tags, 2), R.id.tv_tag_select));
        // Tapping the bad tag reloads the list, and the test waits for it to shrink to the single
        // bad comment.
        tap(row(tags, 2).findViewById(R.id.tv_tag_select));
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("剪发", text(row(comments, 0), R.id.commnet_item_names));
    }

    /** WB 9 of an area manager (CTL 11, page 0): his comments and their summary. */
    @Test
    public void areaManagerReadsHisComments() {
        View shown = commentPage("areaManager", 11);
        RecyclerView comments = list(shown, R.id.rcv_comment_content, 1);
        assertEquals("造型", text(row(comments, 0), R.id.commnet_item_names));
        // The summary is polled and is computed from the area manager's own comments, under his
        // craftsman id 10005.
        AppTestSupport.waitFor(() -> summary("10005").equals(text(shown, R.id.tv_received_several)));
    }

    /** WB 52 (CTL 28) of the area manager: his figures count his comments of the month and his penalties (none). */
    @Test
    public void areaManagerSeesHisServiceFeedbackFigures() {
        login("areaManager");
        // The feedback page holds its own pager, so the figures sit on the shown page of
        // viewpager_service inside the outer shown page.
        View feedback = shownPage(page(new Intent().putExtra("pageType", 28)).findViewById(R.id.viewpager_queued));
        View inner = shownPage(feedback.findViewById(R.id.viewpager_service));
        // Both figures are awaited in one condition, so neither is read before the load;
        // tv_total_cash is "0" because he has no penalties.
        AppTestSupport.waitFor(() -> ("连续好评数：" + streak("10005")).equals(text(inner, R.id.tv_good_count))
                && "0".equals(text(inner, R.id.tv_total_cash)));
        assertEquals("本轮累计差评数：" + comments(3, "craftsmanId", "10005"), text(inner, R.id.tv_bad_count));
        // The service value is the bad-comment count itself, the same number as in the line above.
        assertEquals(String.valueOf(comments(3, "craftsmanId", "10005")), text(inner, R.id.tv_service_value));
        // The list must hold every one of his month's comments, in backend order.
        assertEquals(ids(monthsComments(0).filter(c -> "10005".equals(c.getString("craftsmanId"))).collect(Collectors.toList())),
                ids(((CommentAdapter) list(inner, R.id.rcv_quelity_list, 1).getAdapter()).itemList));
    }

    /** A customer's file opens his comments (CTL 13) with the counts it holds. */
    @Test
    public void aCustomersCommentsFromHisFile() {
        login("craftsman");
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 13).putExtra("uid", "C002")
                .putExtra("goodCount", 0).putExtra("badCount", 1));
        // His file passes uid C002 with counts of 0 good and 1 bad, and the list shows that one
        // comment.
        RecyclerView comments = shownList(tabs, R.id.rcv_comment_content, 1);
        assertEquals("剪发", text(row(comments, 0), R.id.commnet_item_names));
    }

    /** WB 46 of an area manager (CTL 24, type 0): a punished craftsman goes back online, his feedback opens. */
    @Test
    public void areaManagerLetsAPunishedCraftsmanBackOnline() {
        login("areaManager");
        // With type 0 and roleType 2, the penalty tab opens first and lists two punished
        // craftsmen.
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 24).putExtra("type", 0).putExtra("roleType", 2));
        RecyclerView penalties = shownList(tabs, R.id.rcv_examine, 2);
        View first = row(penalties, 0);
        assertEquals("郑发型师", text(first, R.id.craftsman_name_text));
        // Tapping online must set isConsent to 1 on punishment PN1, after which the row shows its
        // consent text in place.
        tap(first.findViewById(R.id.online_button));
        AppTestSupport.waitFor(() -> record("punish", "id", "PN1").getIntValue("isConsent") == 1);
        AppTestSupport.waitFor(() -> row(penalties, 0).findViewById(R.id.consent_text).isShown());

        // The row is looked up again, so the tap reaches the row as it is currently bound.
        tap(row(penalties, 0).findViewById(R.id.feedback_button));
        ServiceQualityFeedbackActivity feedback = next(tabs, ServiceQualityFeedbackActivity.class);
        RecyclerView comments = list(feedback.getWindow().getDecorView(), R.id.rcv_quelity_list, 1);
        // The first row must show the content of 10011's first comment of the month, in backend
        // order.
        assertEquals(monthsComments(0).filter(c -> "10011".equals(c.getString("craftsmanId"))).findFirst().get().getString("content"),
                text(row(comments, 0), R.id.expand_text_view)); // his comments
    }

    /** CTL 24's 差评数据 and 服务排行 tabs: the bad comments of the area (差评数 opens them, CTL 24 type 2) down to a craftsman's (CTL 27). */
    @Test
    public void areaManagerFollowsTheBadCommentDataDown() {
        login("areaManager");
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 24).putExtra("type", 0).putExtra("roleType", 2));
        // Waits for the first tab's two rows before switching tabs, so its load is finished.
        shownList(tabs, R.id.rcv_examine, 2);
        // Tab 2 ranks the craftsmen; tab 1, checked next, is the bad-comment summary.
        tapTab(tabs, 2);
        RecyclerView ranks = shownList(tabs, R.id.rcv_rank_list, 2);
        assertEquals("张小剪", text(row(ranks, 0), R.id.tv_barber_name));
        tapTab(tabs, 1);
        View summary = shownPage(tabs.findViewById(R.id.viewpager_queued));
        // The bad comments of the month at area manager 10005's stores are the reference for every
        // figure below.
        List<JSONObject> badOfHisStores = atHisStores("10005", 3);
        // tv_negative_comment_per_num shows the number of distinct craftsmen, and
        // tv_negative_comment_num the number of comments.
        AppTestSupport.waitFor(() -> String.valueOf(craftsmen(badOfHisStores)).equals(text(summary, R.id.tv_negative_comment_per_num)));
        assertEquals(String.valueOf(badOfHisStores.size()), text(summary, R.id.tv_negative_comment_num));
        tap(summary.findViewById(R.id.tv_negative_comment_num)); // 差评记录 (CTL 24 type 2): the rows of that count
        RecyclerView records = shownList(next(tabs, CommonTabListActivity.class), R.id.rcv_examine, 1);
        // The records list must show those same comments, in the same order.
        AppTestSupport.waitFor(() -> ids(badOfHisStores).equals(ids(((CommentListAdapter) records.getAdapter()).itemList)));
        // Collects every tag of those comments, repeats included, so frequency counts how often
        // each tag was given.
        List<String> tags = badOfHisStores.stream().flatMap(c -> c.getJSONArray("commentTagList").stream())
                .map(t -> ((JSONObject) t).getString("tagName")).collect(Collectors.toList());
        RecyclerView legend = list(row(list(summary, R.id.rv_data_list, 1), 0), R.id.rv_tag_list, 1);
        // The first legend row shows the first tag, two spaces and its rounded share; a tag given
        // twice among 3 tags gives 66.67, printed as "67%".
        assertEquals(tags.get(0) + "  " + Math.round(100.0 * java.util.Collections.frequency(tags, tags.get(0)) / tags.size()) + "%",
                text(row(legend, 0), R.id.tv_ratio));
        Map<String, List<JSONObject>> byStore = new HashMap<>(); // a row a store of his
        // Every managedStore of 10005 gets an entry keyed by store name, even a store with no bad
        // comment.
        backend.records("managedStore").stream().map(o -> (JSONObject) o).filter(m -> "10005".equals(m.getString("managerId")))
                .forEach(m -> byStore.put(m.getString("storeName"), badOfHisStores.stream()
                        .filter(c -> m.getString("storeId").equals(c.getString("storeId"))).collect(Collectors.toList())));
        assertSpread(summary, byStore);
        // Tapping the craftsmen count opens a list with one row per craftsman nickname.
        tap(summary.findViewById(R.id.tv_negative_comment_per_num));
        CommonTabListActivity craftsmen = next(tabs, CommonTabListActivity.class);
        // Grouping is by nickname, so each row is matched by the name it shows.
        Map<String, List<JSONObject>> byCraftsman = badOfHisStores.stream().collect(Collectors.groupingBy(c -> c.getString("craftsmanNickname")));
        RecyclerView bad = shownList(craftsmen, R.id.rv_negative_comment_list, byCraftsman.size());
        assertEquals(text(summary, R.id.tv_negative_comment_per_num), String.valueOf(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) bad.getAdapter()).getData().size())); // the count opens its rows
        // Stays -1 unless a row's comments belong to 10011; the loop records which row is his.
        int his10011 = -1;
        for (int i = 0; i < byCraftsman.size(); i++) {
            List<JSONObject> own = byCraftsman.get(text(row(bad, i), R.id.txt_item_name));
            // txt_work_num shows that craftsman's number of bad comments, and txt_bad_num his
            // store name, taken from his first comment.
            assertEquals(String.valueOf(own.size()), text(row(bad, i), R.id.txt_work_num));
            assertEquals(own.get(0).getString("storeName"), text(row(bad, i), R.id.txt_bad_num));
            his10011 = "10011".equals(own.get(0).getString("craftsmanId")) ? i : his10011;
        }
        // Opens 10011's bad comments, whose first row must be his first bad comment of the month.
        tap(row(bad, his10011));
        CommonTabListActivity his = next(craftsmen, CommonTabListActivity.class);
        RecyclerView comments = shownList(his, R.id.rcv_examine, 1);
        assertEquals(monthsComments(3).filter(c -> "10011".equals(c.getString("craftsmanId"))).findFirst().get().getString("content"),
                text(row(comments, 0), R.id.expand_tv)); // his bad comments
    }

    /** WB 46 of a city manager (CTL 24, type 1): the areas' bad comments, then one area's. */
    @Test
    public void cityManagerOpensAnAreasBadComments() {
        login("cityManager");
        // With type 1 and roleType 0, the city manager's summary of his areas opens.
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 24).putExtra("type", 1).putExtra("roleType", 0));
        View summary = shownPage(tabs.findViewById(R.id.viewpager_queued));
        // His total is every bad comment of the month at the stores AppTestSupport maps to 10006.
        AppTestSupport.waitFor(() -> String.valueOf(atHisStores("10006", 3).size()).equals(text(summary, R.id.tv_negative_comment_num)));
        Map<String, List<JSONObject>> byArea = new HashMap<>(); // a row an area of his
        // Each managerBadComment record whose userId array contains 10006 is one of his areas; it
        // is keyed by orgName and expects the bad comments at its area manager's stores.
        backend.records("managerBadComment").stream().map(o -> (JSONObject) o).filter(a -> a.getJSONArray("userId").contains("10006"))
                .forEach(a -> byArea.put(a.getString("orgName"), atHisStores(a.getString("areaManagerId"), 3)));
        assertSpread(summary, byArea);
        tap(summary.findViewById(R.id.tv_negative_comment_per_num));
        CommonTabListActivity areas = next(tabs, CommonTabListActivity.class);
        RecyclerView bad = shownList(areas, R.id.rv_negative_comment_list, 1);
        // The single area row, for 10005, shows plain counts here, not the shares of the summary.
        assertEquals("钱区经理区域", text(row(bad, 0), R.id.txt_item_name));
        assertEquals(String.valueOf(atHisStores("10005", 3).size()), text(row(bad, 0), R.id.txt_bad_num)); // the area of 钱区经理
        assertEquals(String.valueOf(craftsmen(atHisStores("10005", 3))), text(row(bad, 0), R.id.txt_work_num));
        tap(row(bad, 0));
        CommonTabListActivity area = next(areas, CommonTabListActivity.class);
        RecyclerView comments = shownList(area, R.id.rcv_examine, 1);
        // The area's list must start with the first bad comment at 10005's stores.
        assertEquals(atHisStores("10005", 3).get(0).getString("content"), text(row(comments, 0), R.id.expand_tv)); // the area's bad comments
    }

    /** WB 52 (CTL 28): a craftsman's comments of the month as his service feedback, its figures as his CTL 15's, and his analysis of a bad one. */
    @Test
    public void craftsmanAnswersHisServiceFeedback() {
        login("craftsman");
        CommonTabListActivity tabs = page(new Intent().putExtra("pageType", 28));
        View feedback = shownPage(tabs.findViewById(R.id.viewpager_queued));
        // This is the same nested pager as on the area manager's feedback page.
        View inner = shownPage(feedback.findViewById(R.id.viewpager_service));
        RecyclerView comments = list(inner, R.id.rcv_quelity_list, 1);
        List<JSONObject> his = monthsComments(0).filter(c -> "10001".equals(c.getString("craftsmanId"))).collect(Collectors.toList());
        String bad = String.valueOf(comments(3, "craftsmanId", "10001"));
        // The streak and the bad count are awaited together; bad was computed once, before the
        // wait.
        AppTestSupport.waitFor(() -> ("连续好评数：" + streak("10001")).equals(text(inner, R.id.tv_good_count))
                && bad.equals(text(inner, R.id.tv_service_value)));
        assertEquals("本轮累计差评数：" + bad, text(inner, R.id.tv_bad_count));
        assertEquals(ids(his), ids(((CommentAdapter) comments.getAdapter()).itemList));
        // The row to analyse is his first comment with isAnalysis 1, and its index in his list is
        // also its row, since the list was shown above to match his comments in order.
        int open = his.indexOf(his.stream().filter(c -> c.getIntValue("isAnalysis") == 1).findFirst().get()); // his bad one, open to an analysis
        tap(row(comments, open).findViewById(R.id.tv_analysis_button));
        Dialog input = inputDialog();
        ((EditText) input.findViewById(R.id.comment_content)).setText("刘海没按要求修，已复盘");
        // This dialog takes its text in comment_content and sends with btn_send.
        tap(input.findViewById(R.id.btn_send));
        AppTestSupport.waitFor(() -> backend.records("commentAnalysis").size() == 1);
        // The single new record must name the comment of that row.
        assertEquals(his.get(open).getString("commentId"), backend.records("commentAnalysis").getJSONObject(0).getString("commentId"));
        // Polls until the row's nested analysis list is bound, holds one item, has laid out one
        // child, and that child shows the typed text.
        AppTestSupport.waitFor(() -> {
            RecyclerView analyses = row(comments, open).findViewById(R.id.analysis_list);
            return analyses.getAdapter() != null && analyses.getAdapter().getItemCount() == 1 && analyses.getChildCount() == 1
                    && "刘海没按要求修，已复盘".equals(text(analyses.getChildAt(0), R.id.tv_content));
        });
        // Opens the same craftsman's CTL 15 page so its summary can be compared with the feedback
        // figures.
        View ctl15 = shownPage(page(new Intent().putExtra("pageType", 15)).findViewById(R.id.viewpager_queued));
        AppTestSupport.waitFor(() -> summary("10001").equals(text(ctl15, R.id.tv_received_several)));
        assertEquals("本月差评数:" + text(inner, R.id.tv_service_value), text(ctl15, R.id.tv_received_several).split("\t")[0]); // one figure
    }
}
