/*
 * Composes numbered bodies of PluginPageLambdas under Robolectric and checks what they show. For
 * bodies 2 to 26, tree flattens a fresh AndroidComposeView's node tree into bracket notation that
 * must match SHOWN. Then views flattens the Android views built from that tree, which must read
 * the same once icon names are dropped. Other tests check when a body skips while composing into a
 * bare Composer, and check the name, path commands and argument sum of seven IconProvider icons.
 */
package com.filerelay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ColumnMeasurePolicy;
import unnamed.Composer;
import unnamed.IconProvider;
import unnamed.ImageVector;
import unnamed.PathNode;
import unnamed.PluginPageLambdas;
import unnamed.RowMeasurePolicy;
import unnamed.Screens;
import unnamed.UiNode;
import unnamed.Unit;
import unnamed.AndroidComposeView;
import unnamed.UiNode;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    /**
     * Expected for bodies 15 and 16: a column holding a row and an empty column; the final C[] is
     * a column node with no children, while each _ is a node with no measure policy.
     */
    static final String RELAY = "C[R[中转站 _ B[R[<Rounded.Settings:null> _ 设置]] B[<DeleteSweep:清空>]] C[]]";
    static final String BACK = "<Rounded.ArrowBack:返回>";
    /**
     * Indexed by body number minus 2: entry 0 is body 2 and the last, BACK again, is body 26, so
     * BACK stands for bodies 3, 24 and 26.
     */
    static final String[] SHOWN = {"关于", BACK, "R[开发者 _ 示例作者]", "<DeleteSweep:清空>", "分享", "<Rounded.Share:null>", "删除",
            "<Rounded.Delete:null>", "R[<Rounded.Settings:null> _ 设置]", "清空中转站？", "<Rounded.MoreVert:更多操作>", "用其他应用打开",
            "<Extension:null>", RELAY, RELAY, "<Rounded.Close:关闭>", "插件",
            "R[B[<Rounded.Add:null>] _ C[从本地文件安装 直接选择手机里的插件 .dex 文件] <Rounded.KeyboardArrowRight:null>]",
            "<Rounded.Delete:删除>", "插件源地址", "https://…/manifest.json", "安装本地插件", BACK, "设置", BACK};

    // Runs body i with the page state provided, as MainActivity does.
    static void run(Composer composer, int i, int changed) {
        composer.provide(Screens.nav, new Screens.Nav(RuntimeEnvironment.getApplication()),
                () -> new PluginPageLambdas(i).invoke(composer, changed));
    }

    // Leaves: text or <icon:description>; R/C/B for row, column, box; _ for a spacer.
    static String tree(UiNode node) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < node.children.size; i++) {
            UiNode n = (UiNode) node.children.content[i];
            Object p = n.measurePolicy;
            // An icon wins over text, and text wins over a policy; a node with none of them prints
            // _, and a policy that is neither row nor column prints B[, so a row holding text a
            // and a bare node gives R[a _].
            b.append(i > 0 ? " " : "").append(n.icon != null ? "<" + n.icon.name + ":" + n.contentDescription + ">"
                    : n.text != null ? n.text : p == null ? "_"
                    : (p instanceof RowMeasurePolicy ? "R[" : p instanceof ColumnMeasurePolicy ? "C[" : "B[") + tree(n) + "]");
        }
        return b.toString();
    }

    // The same notation for the owner view's Android views (icons by description only).
    static String views(ViewGroup group) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            b.append(i > 0 ? " " : "").append(v instanceof TextView ? ((TextView) v).getText()
                    : v instanceof ImageView ? "<" + v.getContentDescription() + ">"
                    : v instanceof LinearLayout ? (((LinearLayout) v).getOrientation() == LinearLayout.HORIZONTAL ? "R[" : "C[")
                            + views((ViewGroup) v) + "]"
                    : ((ViewGroup) v).getChildCount() == 0 ? "_" : "B[" + views((ViewGroup) v) + "]");
        }
        return b.toString();
    }

    @Test
    public void everyBodyShowsInTreeAndView() {
        for (int i = 2; i <= 26; i++) {
            int body = i;
            AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication());
            view.setContent((c, changed) -> {
                run((Composer) c, body, (Integer) changed);
                return Unit.INSTANCE;
            });
            String tree = tree(view.root);
            assertEquals("case " + i, SHOWN[i - 2], tree);
            // Drops each icon name, so <Rounded.Settings:null> becomes <null>, which views also
            // prints for an ImageView without a description because null concatenates as the word
            // null.
            assertEquals(tree.replaceAll("<[^<:]*:", "<"), views(view));
        }
    }

    @Test
    public void bodySkipsOnlyWhenFlagsAndComposerAllow() {
        // Unchanged parameters (changed 2) let a body skip, unless the composer is inserting.
        for (int i = 2; i <= 26; i++) {
            for (boolean inserting : new boolean[] {false, true}) {
                UiNode root = new UiNode();
                Composer composer = new Composer(root);
                composer.inserting = inserting;
                run(composer, i, 2);
                // A body that runs must add at least one child to root, and a skipped one must add
                // none.
                assertEquals("case " + i, inserting, root.children.size > 0);
            }
        }
    }

    @Test
    public void iconsFollowTheirPathData() {
        String[] spec = {"SwapHoriz MlclcLLcsLvcZMlcLLcshvclcZ 170.36", "Photo MVcHcvchcZMllclcHcLcZ 142.07",
                "Videocam MVcHcvchcvlcVcLZ 96.41", "MusicNote MvccccVhcshcZ 37.17", "Document McLcLcLclcLZMLLLcZ 183.17",
                "DeleteSweep MhcshcsZMhcshcsZMhcshcsZMchcLLvZMhlcLcLLcshcsZ 213.03", "Extension MHVchVCSVHcvHcsHVchvcsVHcvhcSZ 281.0"};
        for (int kind = 0; kind <= 6; kind++) {
            ImageVector icon = (ImageVector) new IconProvider(kind).buildIcon();
            StringBuilder commands = new StringBuilder();
            double sum = 0;
            for (PathNode node : icon.paths.get(0).nodes) {
                commands.append(node.command);
                for (float arg : node.args) {
                    sum += arg;
                }
            }
            assertEquals(1, icon.paths.size());
            // The double sum of float arguments is rounded to hundredths, e.g. 170.3649 gives
            // round(17036.49) = 17036, then 170.36; a whole total still prints as 281.0.
            assertEquals(spec[kind], icon.name + " " + commands + " " + Math.round(sum * 100) / 100.0);
        }
    }
}
