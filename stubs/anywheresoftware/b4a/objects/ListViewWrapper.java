// Stand-in for the anywheresoftware.b4a runtime's ListViewWrapper: a ListView of single-line items,
// each with a value; every line is styled like SingleLineLayout.Label, and a tap raises
// (event)_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
    private final ArrayList<Object> values = new ArrayList<Object>();
    private SingleLineLayout singleLine;
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            TextView style = singleLine.Label.getObject();
            label.setTextColor(style.getTextColors());
            label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
            label.setGravity(style.getGravity() | android.view.Gravity.CENTER_VERTICAL);
            int width = style.getLayoutParams() != null ? style.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
            // Every line is always 50 dip high in this stub, where the B4A ListView's
            // SingleLineLayout also has an ItemHeight field that sets the line height.
            label.setLayoutParams(new AbsListView.LayoutParams(width, Common.DipToCurrent(50)));
            label.setText(texts.get(position));
            return label;
        }
    };

    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        singleLine = new SingleLineLayout();
        singleLine.Label.setObject(new TextView(ba.context));
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), ListViewWrapper.this.eventName + "_itemclick", position, values.get(position));
            }
        });
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        texts.add(text);
        values.add(value);
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int position) {
        return values.get(position);
    }
}
