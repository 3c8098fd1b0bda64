/*
 * RecyclerView adapter that shows two pages of keys for ShortcutAddDialog: position 0 draws the
 * dialog's mainRows and position 1 its extraRows. Each bind clears the holder's LinearLayout and
 * rebuilds it as a vertical stack of horizontal rows of TextView keys, sized by display density.
 * Keys the dialog reports as selected get white text and a green background. Each key view carries
 * its KeyDef as tag and a click listener bound to the dialog.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;

import java.util.List;

public final class KeyboardRowAdapter extends RecyclerView.Adapter {
   public final ShortcutAddDialog owner;

   public KeyboardRowAdapter(ShortcutAddDialog owner) {
      this.owner = owner;
   }

   @Override
   public int getItemCount() {
      // Two fixed pages. onBindViewHolder sends any position other than 0 to extraRows.
      return 2;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      KeyboardRowHolder rowHolder = (KeyboardRowHolder)holder;
      List rows;
      if (position == 0) {
         rows = owner.mainRows;
      } else {
         rows = owner.extraRows;
      }
      // The dialog is read from the holder's own adapter. That is this adapter whenever the holder
      // came from onCreateViewHolder here.
      ShortcutAddDialog dialog = rowHolder.adapter.owner;
      float density = dialog.getResources().getDisplayMetrics().density;
      LinearLayout container = rowHolder.container;
      // A recycled holder still holds the keys from its previous bind, so they are removed before
      // rebuilding.
      container.removeAllViews();
      container.setOrientation(LinearLayout.VERTICAL);
      container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Sizes are dp converted to pixels. At density 2.0 the padding is 12px, the row gap 8px, the
      // key height 88px and the vertical key padding 24px.
      int padding = (int)(6 * density);
      container.setPadding(padding, padding, padding, padding);
      container.setGravity(Gravity.CENTER);
      for (List row : (List<List>)rows) {
         LinearLayout rowLayout = new LinearLayout(container.getContext());
         rowLayout.setOrientation(LinearLayout.HORIZONTAL);
         LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         int gap = (int)(4 * density);
         rowParams.bottomMargin = gap;
         rowLayout.setLayoutParams(rowParams);
         for (KeyDef key : (List<KeyDef>)row) {
            boolean selected = dialog.isSelected(key);
            TextView keyView = new TextView(dialog.requireContext());
            keyView.setText(key.label);
            keyView.setTextSize(12.0F);
            keyView.setGravity(Gravity.CENTER);
            keyView.setIncludeFontPadding(false);
            // Colour and background reflect isSelected at the moment of binding.
            keyView.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(dialog.requireContext(), R.color.shortcut_key_text));
            keyView.setBackground(ContextCompat.getDrawable(dialog.requireContext(),
                  selected ? R.drawable.keyboard_key_bg_green : R.drawable.keyboard_key_bg));
            keyView.setClickable(true);
            keyView.setFocusable(true);
            int verticalPadding = (int)(12 * density);
            keyView.setPadding(gap, verticalPadding, gap, verticalPadding);
            // Width 0 plus a weight splits the row by widthWeight: keys weighted 1 and 2 take one
            // third and two thirds of the free width.
            ViewGroup.MarginLayoutParams keyParams = new LinearLayout.LayoutParams(0, (int)(44 * density), key.widthWeight);
            keyParams.setMarginEnd(gap);
            keyView.setLayoutParams(keyParams);
            keyView.setTag(key);
            // The listener receives the dialog, the key, the constant 2 and the view it is
            // attached to.
            keyView.setOnClickListener(new ClickListener(dialog, key, 2, keyView));
            rowLayout.addView(keyView);
         }
         container.addView(rowLayout);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each holder wraps a new, empty LinearLayout; onBindViewHolder builds all of its content.
      return new KeyboardRowHolder(this, new LinearLayout(parent.getContext()));
   }
}
