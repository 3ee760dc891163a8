/*
 * Feeds an ArrayAdapter from parallel lists of names, descriptions and image keys, all read at the
 * same list position. On each call, getView inflates a new row and sets the name in the bold
 * typeface and the description in the light one. It then turns the row's image key into an index
 * into imageIds by subtracting the base of the key range the key falls in. The other lists must be
 * at least as long as names, because the superclass counts rows from names.
 */
package tk.velnovex.velnovex.data;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tk.velnovex.velnovex.R;

/**
 * The list that appears when choosing a position
 */

public final class PositionAdapter extends ArrayAdapter {

    Activity mActivity;
    ArrayList mNames;
    ArrayList mDescriptions;
    ArrayList mImageKeys;
    ArrayList mLevels;
    Typeface light;
    Typeface bold;
    /**
     * This is a field, so it keeps its value between calls; a key outside every range is offset by
     * the base of the last matched key, starting from 0.
     */
    int imageBase = 0;
    /**
     * Holds 40 entries, so key minus imageBase must fall in 0 to 39; for example, key 203 gives
     * index 3.
     */
    int[] imageIds = {R.drawable.kk0003, R.drawable.kk0007, R.drawable.kk0013, R.drawable.kk0023, R.drawable.kk0027, R.drawable.kk0029,
            R.drawable.kk0044, R.drawable.kk0050, R.drawable.kk0314, R.drawable.kk0056, R.drawable.kk0060,
            R.drawable.kk0061, R.drawable.kk0065, R.drawable.kk0066, R.drawable.kk0067, R.drawable.kk0078,
            R.drawable.kk0079, R.drawable.kk0083, R.drawable.kk0084, R.drawable.kk0088, R.drawable.kk0095,
            R.drawable.kk0111, R.drawable.kk0125, R.drawable.kk0137, R.drawable.kk0144, R.drawable.kk0161,
            R.drawable.kk0172, R.drawable.kk0234, R.drawable.kk0333, R.drawable.kk0359, R.drawable.kk0366,
            R.drawable.kk0390, R.drawable.kk0439, R.drawable.kk0475, R.drawable.kk0490, R.drawable.kk0504,
            R.drawable.kk0515, R.drawable.kk0545, R.drawable.kk0546, R.drawable.kk0557};

    /**
     * names is handed to the superclass as its backing list, which sets the number of rows.
     */
    public PositionAdapter(Activity context, ArrayList names, ArrayList descriptions, ArrayList imageKeys, ArrayList levels) {
        super(context, R.layout.lista_personalizada, names);
        mActivity = context;
        mNames = names;
        mDescriptions = descriptions;
        mImageKeys = imageKeys;
        mLevels = levels;
        // Both typefaces are loaded from assets once per adapter and then shared by every row.
        light = Typeface.createFromAsset(mActivity.getAssets(), "Lato-Lig.ttf");
        bold = Typeface.createFromAsset(mActivity.getAssets(), "Lato-Bol.ttf");
    }

    public Integer getImageKey(int position) {
        return (Integer) mImageKeys.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // A fresh row is inflated on every call instead of reusing the view argument.
        View rowView = inflater.inflate(R.layout.lista_personalizada, parent, false);
        TextView ContentProduct;
        ContentProduct = (TextView) rowView.findViewById(R.id.lista_nombre);
        ContentProduct.setText((CharSequence) mNames.get(position));
        ContentProduct.setTypeface(bold);
        ContentProduct = (TextView) rowView.findViewById(R.id.lista_descripcion);
        ContentProduct.setText((CharSequence) mDescriptions.get(position));
        ContentProduct.setTypeface(light);
        ImageView mDrawable = (ImageView) rowView.findViewById(R.id.lista_img);
        // The unboxing cast throws NullPointerException if the stored key is null.
        int key = (int) mImageKeys.get(position);
        // Each key range maps onto the image table by subtracting its base
        if (key > 199 && key < 400) {
            imageBase = 200;
        } else if (key > 999 && key < 1199) {
            imageBase = 1000;
        } else if (key > 1999 && key < 2999) {
            imageBase = 2000;
        } else if (key > 4999 && key < 5999) {
            imageBase = 5000;
        } else if (key > 499 && key < 699) {
            imageBase = 500;
        } else if (key > 1199 && key < 1399) {
            imageBase = 1200;
        } else if (key > 1499 && key < 1699) {
            imageBase = 1500;
        }
        // For example, key 5012 takes base 5000, giving index 12 and kk0065; key 1205 takes base
        // 1200, giving index 5.
        mDrawable.setImageResource(imageIds[key - imageBase]);
        return rowView;
    }

}
