/*
 * Feeds a RecyclerView from a list of SiteEntry objects. Each row is inflated from item_site,
 * shows its entry's icon and name, and gets a SiteClickListener that opens the entry's URL in
 * WebActivity through this adapter's context.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivan.xnnbrowser.R;

import java.util.ArrayList;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {

    /**
     * The list is kept by reference, so after it changes the adapter must be notified before the
     * rows update.
     */
    public ArrayList<SiteEntry> sites;
    public Context context;

    public SiteAdapter(Context context, ArrayList<SiteEntry> sites) {
        this.context = context;
        this.sites = sites;
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_site, parent, false);
        return new SiteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, int position) {
        SiteEntry site = sites.get(position);
        holder.siteIcon.setImageResource(site.iconResId);
        holder.siteName.setText(site.name);
        // A new listener is set on each bind, so a recycled row opens the entry now at its
        // position and not the one it showed before.
        holder.itemView.setOnClickListener(new SiteClickListener(this, site));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    public static class SiteViewHolder extends RecyclerView.ViewHolder {
        public TextView siteName;
        public ImageView siteIcon;

        /**
         * The child views are looked up once per holder, so binding does not search the view tree
         * each time.
         */
        public SiteViewHolder(View itemView) {
            super(itemView);
            siteName = itemView.findViewById(R.id.siteName);
            siteIcon = itemView.findViewById(R.id.siteIcon);
        }
    }
}
