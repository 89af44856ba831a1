package common.browser.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.browser.download.privatewin.R;
import com.cm.browser.download.privatewin.WebActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows one row of links. Each item's type is its view type: 2 is a carousel banner with a small
 * label, 5 is the title alone, and every other type is an image above its title.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<LinkItem> items;

    public ItemAdapter(Context context, ArrayList<LinkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The item type is the view type, so holders are reused only among items of the same type.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 gives the banner layout and 5 the text layout; any other value, unknown ones too,
        // gives the image-and-title layout.
        int layout = viewType == 2 ? R.layout.item_banner : viewType == 5 ? R.layout.item_text : R.layout.item_link;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every layout has item_title, so title is set without a null check.
        LinkItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // image is null only for the text layout, whose title is therefore always shown.
        if (holder.image != null) {
            // the travel row passes no titles and most banners none either
            holder.title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
            // An empty or null image leaves the image view as it was inflated or last bound.
            if (!TextUtils.isEmpty(item.getImage())) {
                Picasso.with(context).load(item.getImage()).into(holder.image);
            }
        }
        // every link opens in the app's own browser
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", item.getLink());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            // findViewById gives null where the layout has no such id; onBindViewHolder relies on
            // that.
            image = view.findViewById(R.id.item_image);
            title = view.findViewById(R.id.item_title);
        }
    }
}
