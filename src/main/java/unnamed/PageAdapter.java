/*
 * Binds each page of the first-use guide to a recycled view. onCreateViewHolder inflates the page
 * layout and caches its four views in Holder, onBindViewHolder fills them from the activity's page
 * list at that position, and getItemCount reads the same list, so the list's size bounds every
 * position.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;
import com.sydedor.airremote.activities.FirstUseActivity;

/**
 * The first-use guide's pages, one per PageItem of the activity. Page 1's button shares the page's
 * text through the system share sheet; page 3's closes the guide.
 */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {
    public final FirstUseActivity activity;

    public PageAdapter(FirstUseActivity activity) {
        this.activity = activity;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final Button button;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.pageImage);
            title = view.findViewById(R.id.pageTitle);
            subtitle = view.findViewById(R.id.pageSubtitle);
            button = view.findViewById(R.id.pageButton);
        }
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_page, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        PageItem page = activity.getPages().get(position);
        holder.image.setImageResource(page.imageRes);
        holder.title.setText(page.title);
        holder.subtitle.setText(page.subtitle);
        // An empty subtitle is hidden with GONE so it takes no space.
        holder.subtitle.setVisibility(page.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.button.setText(page.buttonText);
        holder.button.setVisibility(page.showButton ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, replacing the one from the page the holder showed
        // before; the lambda keeps its own page.
        holder.button.setOnClickListener(v -> {
            // Any page other than index 1 closes the activity, so a visible button on any other
            // page ends the guide.
            if (page.pageIndex == 1) {
                // The chooser's title is the button's text.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page.title);
                activity.startActivity(Intent.createChooser(send, page.buttonText));
            } else {
                activity.finish();
            }
        });
    }

    @Override
    public final int getItemCount() {
        return activity.getPages().size();
    }
}
