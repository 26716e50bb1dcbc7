// Stand-in for the UltimateListView library (flm.b4a.ultimatelistview): a scrolling list of items,
// each an id shown as a row panel of a layout added with AddLayout, which the module's creator sub
// builds and its filler sub fills for the item shown.
package flm.b4a.ultimatelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class UltimateListViewWrapper extends AbsObjectWrapper<ListView> {
    private BA ba;
    private String eventName;
    private String customLoadSub;
    private String loadingErrorSub;
    private final HashMap<String, RowLayout> layouts = new HashMap<String, RowLayout>();
    private final ArrayList<Long> ids = new ArrayList<Long>();
    private final ArrayList<String> itemLayouts = new ArrayList<String>();

    private static class RowLayout {
        String creatorSub;
        String fillerSub;
        int height;
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return ids.size();
        }

        public Object getItem(int position) {
            return ids.get(position);
        }

        public long getItemId(int position) {
            return ids.get(position);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            String name = itemLayouts.get(position);
            RowLayout layout = layouts.get(name);
            PanelWrapper row;
            if (convertView == null) {
                row = new PanelWrapper();
                row.Initialize(ba, "");
                row.getObject().setLayoutParams(new AbsListView.LayoutParams(parent.getWidth(), layout.height));
                row.getObject().setTag(row);
                ba.raiseEvent(row.getObject(), layout.creatorSub, name, row);
            } else {
                row = (PanelWrapper) convertView.getTag();
            }
            ba.raiseEvent(row.getObject(), layout.fillerSub, ids.get(position), name, row, position);
            return row.getObject();
        }
    };

    /** The three settings before eventName are not used by this stand-in. */
    public void Initialize(final BA ba, byte unused1, int unused2, String unused3, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new ListView(ba.context));
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), UltimateListViewWrapper.this.eventName + "_itemclick", id, position, view.getTag());
            }
        });
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** The list keeps Android's own look. */
    public void SetStyle(BA ba, byte style) {
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    /** Names the subs that give a picture for a "custom:" key, and the one that gives one on failure. */
    public void SetLoadImageCallbacks(String unused1, String customLoadSub, String unused2, String loadingErrorSub) {
        this.customLoadSub = customLoadSub;
        this.loadingErrorSub = loadingErrorSub;
    }

    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean unused) {
        RowLayout layout = new RowLayout();
        layout.creatorSub = creatorSub;
        layout.fillerSub = fillerSub;
        layout.height = height;
        layouts.put(name, layout);
    }

    /** Adds count items of the layout, with ids from firstId on. */
    public void BulkAddItems(int count, String layout, Object firstId) {
        long first = ((Number) firstId).longValue();
        for (int i = 0; i < count; i++) {
            ids.add(first + i);
            itemLayouts.add(layout);
        }
        adapter.notifyDataSetChanged();
    }

    public void ClearContent(BA ba) {
        ids.clear();
        itemLayouts.clear();
        adapter.notifyDataSetChanged();
    }

    public void PlaceItemFromTop(int position, int offset) {
        getObject().setSelectionFromTop(position, offset);
    }

    /** Fills the rows on screen again. */
    public void RefreshContent() {
        adapter.notifyDataSetChanged();
    }

    /**
     * On a later turn, shows in imageView the picture that the custom-load sub gives for a "custom:"
     * key, or the loading-error sub's when that fails.
     */
    public void LoadImageAsync(final BA ba, Object imageView, final String key, final String fileName, int gravity) {
        final ImageView view = (ImageView) imageView;
        BA.handler.post(new Runnable() {
            public void run() {
                int width = view.getLayoutParams().width, height = view.getLayoutParams().height;
                BitmapWrapper b = null;
                try {
                    if (key.startsWith("custom:"))
                        b = (BitmapWrapper) ba.raiseEvent(view, customLoadSub, key.substring(7), fileName, width, height);
                } catch (RuntimeException e) {
                    ba.setLastException(e);
                }
                if (b == null || !b.IsInitialized())
                    b = (BitmapWrapper) ba.raiseEvent(view, loadingErrorSub, key, width, height);
                view.setImageBitmap(b == null ? null : b.getObject());
            }
        });
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
