// Stand-in for Compose's AndroidComposeView: owns the node tree and shows it as plain Android views
// (rows and columns as LinearLayout, other containers as FrameLayout, text as TextView, icons as ImageView,
// editable text as EditText).
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public class AndroidComposeView extends FrameLayout implements Owner {
    public final UiNode root = new UiNode();
    public final Composer composer = new Composer(root);

    public AndroidComposeView(Context context) {
        super(context);
        root.setOwner(this);
    }

    public void setContent(Invoker content) {
        composer.setContent(content);
    }

    // onEndApplyChanges: rebuild the views from the tree, then send position callbacks.
    public void onEndApplyChanges() {
        // Each apply drops every view and rebuilds them all from the tree, so no view object
        // survives between applies, whereas Compose draws its nodes itself.
        removeAllViews();
        addChildren(root, this);
        Multi.notifyPositionedTree(root);
    }

    private void addChildren(UiNode node, ViewGroup group) {
        for (int i = 0; i < node.children.size; i++) {
            build((UiNode) node.children.content[i], group, node.measurePolicy);
        }
        node.layoutDelegate.measurePending = false;
        node.layoutDelegate.layoutPending = false;
    }

    private void build(UiNode node, ViewGroup parent, Object parentPolicy) {
        Context context = getContext();
        Object policy = node.measurePolicy;
        View view;
        if (node.editor != null) {
            EditText edit = new EditText(context);
            edit.setText(((EditResult) node.editor.first).text.text);
            // Each change replaces start..start+before with the new text, as the input connection's commands.
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    node.editor.apply(List.of(new BufferEdit.SetSelection(start, start + before),
                            new BufferEdit.CommitText(s.subSequence(start, start + count).toString(), 1)));
                }

                public void afterTextChanged(Editable s) {
                }
            });
            view = edit;
        } else if (node.icon != null) {
            ImageView image = new ImageView(context);
            // The icon is a plain color block, black when no color is set, not the vector paths
            // Compose would draw.
            image.setImageDrawable(new ColorDrawable((int) (node.color != 0 ? node.color : Colors.black)));
            image.setContentDescription(node.contentDescription);
            view = image;
        } else if (node.text != null) {
            TextView text = new TextView(context);
            text.setText(node.text);
            if (node.color != 0) {
                text.setTextColor((int) node.color);
            }
            FontWeight weight = node.weight;
            if (node.style != null) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.style.fontSize);
                weight = weight != null ? weight : node.style.weight;
            }
            // Only normal or bold here: weights of 600 and up go bold, where Compose uses the
            // exact font weight.
            if (weight != null && weight.weight >= 600) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            view = text;
        } else if (policy instanceof RowMeasurePolicy || policy instanceof ColumnMeasurePolicy) {
            LinearLayout line = new LinearLayout(context);
            boolean row = policy instanceof RowMeasurePolicy;
            line.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            line.setGravity(row ? ((RowMeasurePolicy) policy).gravity : ((ColumnMeasurePolicy) policy).gravity);
            view = line;
        } else {
            view = new FrameLayout(context);
        }
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params = parent instanceof LinearLayout ? new LinearLayout.LayoutParams(wrap, wrap)
                : new FrameLayout.LayoutParams(wrap, wrap, parentPolicy instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) parentPolicy).gravity : Gravity.NO_GRAVITY);
        if (node.icon != null) {
            params.width = params.height = px(24);
        }
        modify(node.modifier, view, params, parent);
        parent.addView(view, params);
        if (view instanceof ViewGroup) {
            addChildren(node, (ViewGroup) view);
        }
    }

    // Applies a modifier chain, outermost element first.
    private void modify(Modifier modifier, View view, ViewGroup.LayoutParams params, ViewGroup parent) {
        if (modifier instanceof LayoutWeightElement && params instanceof LinearLayout.LayoutParams) {
            LayoutWeightElement element = (LayoutWeightElement) modifier;
            ((LinearLayout.LayoutParams) params).weight = element.weight;
            if (element.fill && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            } else if (element.fill) {
                params.height = 0;
            }
        }
        if (!(modifier instanceof ModifierElement)) {
            return;
        }
        ModifierElement element = (ModifierElement) modifier;
        modify(element.outer, view, params, parent);
        switch (element.type) {
            case ModifierElement.PADDING:
                // Padding and background land on one view, so chain order is lost: the background
                // also fills the padding, where Compose draws it inside the padding when padding
                // comes first.
                view.setPadding(px(element.x), px(element.y), px(element.x), px(element.y));
                break;
            case ModifierElement.SIZE:
                params.height = px(element.y);
                params.width = px(element.x);
                break;
            case ModifierElement.WIDTH:
                params.width = px(element.x);
                break;
            case ModifierElement.BACKGROUND:
                GradientDrawable background = new GradientDrawable();
                background.setColor((int) (long) (Long) element.value);
                background.setCornerRadius(px(element.x));
                view.setBackground(background);
                break;
            case ModifierElement.CLIP:
                int radius = px((Float) element.value);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
                break;
            default:
                view.setOnClickListener(v -> ((Runnable) element.value).run());
        }
    }

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
