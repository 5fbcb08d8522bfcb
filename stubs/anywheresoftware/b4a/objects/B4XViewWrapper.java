// Stand-in for the B4A core runtime's B4XView wrapper: any view, sized and placed through its layout
// params as the designer's absolute layout does, and LoadLayout, which inflates a layout and binds it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Consumer;

public class B4XViewWrapper extends AbsObjectWrapper<View> {
    /** The cross-platform helper; the pages only hold one. */
    public static class XUI {
    }

    private TextView textView() {
        return (TextView) getObject();
    }

    private ViewGroup.MarginLayoutParams params() {
        return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
    }

    /** Changes the layout params and sets them back, so the parent lays the view out again. */
    private void changeParams(Consumer<ViewGroup.MarginLayoutParams> change) {
        ViewGroup.MarginLayoutParams p = params();
        change.accept(p);
        getObject().setLayoutParams(p);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public String getText() {
        return textView().getText().toString();
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public int getWidth() {
        return params().width >= 0 ? params().width : getObject().getWidth();
    }

    public int getHeight() {
        return params().height >= 0 ? params().height : getObject().getHeight();
    }

    public void setWidth(int width) {
        changeParams(p -> p.width = width);
    }

    public void setHeight(int height) {
        changeParams(p -> p.height = height);
    }

    public void setLeft(int left) {
        changeParams(p -> p.leftMargin = left);
    }

    public void setTop(int top) {
        changeParams(p -> p.topMargin = top);
    }

    public int getNumberOfViews() {
        return ((ViewGroup) getObject()).getChildCount();
    }

    public B4XViewWrapper GetView(int index) {
        return ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
    }

    public BA.IterableList GetAllViewsRecursive() {
        ArrayList<View> views = new ArrayList<>();
        addChildren((ViewGroup) getObject(), 0, views);
        return new BA.IterableList() {
            @Override
            public int getSize() {
                return views.size();
            }

            @Override
            public Object Get(int index) {
                return views.get(index);
            }
        };
    }

    /** Adds the children from index first on, each followed by its own views (the layout file's order). */
    private static void addChildren(ViewGroup parent, int first, ArrayList<View> views) {
        for (int i = first; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup) {
                addChildren((ViewGroup) child, 0, views);
            }
        }
    }

    /**
     * Inflates res/layout/(name in lower case).xml into this panel, then binds each new view: to the
     * public field "_id" of ba's target, and its events (the plain "event" attribute, else the id) to
     * the target's subs. A view with customType="name" becomes that custom view class of the app.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        ViewGroup panel = (ViewGroup) getObject();
        Context context = panel.getContext();
        int layout = context.getResources().getIdentifier(layoutFile.toLowerCase(Locale.ROOT), "layout",
                context.getPackageName());
        int first = panel.getChildCount();
        LayoutInflater.from(context).inflate(layout, panel, true);
        ArrayList<View> views = new ArrayList<>();
        addChildren(panel, first, views);
        // The file's start tags come in the same order as the views; plain attributes stay raw strings.
        XmlResourceParser xml = context.getResources().getLayout(layout);
        int index = 0;
        for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && !xml.getName().equals("merge")) {
                bind(views.get(index++), xml.getAttributeValue(null, "event"),
                        xml.getAttributeValue(null, "customType"), ba);
            }
        }
        xml.close();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, String event, String customType, BA ba) throws Exception {
        String id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        String eventName = event != null ? event : id;
        if (view.getTag() == null) {
            view.setTag("");
        }
        Object value = view;
        if (customType != null) {
            Class<?> type = Class.forName(ba.target.getClass().getPackage().getName() + "." + customType);
            value = type.getDeclaredConstructor().newInstance();
            type.getMethod("_initialize", BA.class, Object.class, String.class).invoke(value, ba, ba.target, eventName);
            type.getMethod("_designercreateview", Object.class).invoke(value, view);
        }
        Field field = null;
        try {
            field = id == null ? null : ba.target.getClass().getField("_" + id);
        } catch (NoSuchFieldException e) {
            // a view that no field of the module holds
        }
        if (field != null) {
            if (AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
                AbsObjectWrapper wrapper = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
                wrapper.setObject(view);
                value = wrapper;
            }
            field.set(ba.target, value);
        }
        if (eventName == null || customType != null) {
            return;
        }
        String sub = eventName.toLowerCase(Locale.ROOT);
        if (view instanceof EditText) {
            if (ba.subExists(sub + "_enterpressed")) {
                ((EditText) view).setOnEditorActionListener((v, action, key) -> {
                    ba.raiseEvent(v, sub + "_enterpressed");
                    return true;
                });
            }
            if (ba.subExists(sub + "_focuschanged")) {
                view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(v, sub + "_focuschanged", hasFocus));
            }
        } else if (ba.subExists(sub + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, sub + "_click"));
        }
    }
}
