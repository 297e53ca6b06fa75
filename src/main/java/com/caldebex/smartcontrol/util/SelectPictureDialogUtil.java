/*
 * Shows an AlertDialog holding a GridView of drawables found by name, then passes the tapped
 * position to a listener. Resource ids are resolved once into an array that the adapter reads.
 * Each cell is inflated from the caller's item layout, which must contain an ImageView with id
 * ivSelectIconPicture.
 */
package com.caldebex.smartcontrol.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.caldebex.smartcontrol.R;

/**
 * A dialog grid of the drawables prefix + i + suffix for i from first up to (not including) last;
 * tapping one reports its 0-based position and closes the dialog.
 */
public class SelectPictureDialogUtil {
    private static SelectPictureDialogUtil instance;

    public interface OnSelectPictureListener {
        void onSelect(int position);
    }

    public static synchronized SelectPictureDialogUtil getInstance() {
        if (instance == null) {
            instance = new SelectPictureDialogUtil();
        }
        return instance;
    }

    public void showSelectPictureDialog(Context context, int first, int last, String prefix, String suffix,
                                        int columns, int itemLayout, OnSelectPictureListener listener) {
        // Math.max keeps a reversed range from giving a negative array size. For example, first 1
        // and last 5 give four names, "prefix1suffix" through "prefix4suffix".
        int count = Math.max(0, last - first);
        int[] resIds = new int[count];
        for (int i = 0; i < count; i++) {
            // getIdentifier returns 0 when no drawable has that name.
            resIds[i] = context.getResources().getIdentifier(prefix + (first + i) + suffix, "drawable",
                    context.getApplicationContext().getPackageName());
        }
        GridView gridView = new GridView(context);
        gridView.setNumColumns(columns);
        // Converts 16dp to pixels; at density 2.0 the padding is 32px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return resIds[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled convertView is reused as it is; only its image is replaced.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(context).inflate(itemLayout, parent, false);
                ImageView imageView = view.findViewById(R.id.ivSelectIconPicture);
                imageView.setImageResource(resIds[position]);
                return view;
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(context).setView(gridView).create();
        // The listener is attached after create() so the lambda can reach the dialog. dismiss runs
        // before onSelect. The position is 0-based, so adding first gives the drawable's number.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onSelect(position);
        });
        dialog.show();
    }
}
