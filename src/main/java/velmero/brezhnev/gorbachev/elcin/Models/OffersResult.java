/*
 * Gson target for an offers response, holding top-level titles, currency, a mode and integer flags
 * alongside a list of offer items. Each item describes one task with its title, texts, URL, price,
 * type, icon, keyword, package name, developer and offer id.
 */
package velmero.brezhnev.gorbachev.elcin.Models;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersResult {

    public @SerializedName("all_task_title") String all_task_title;
    public @SerializedName("currency")  String currency;
    public @SerializedName("mode") int mode;
    public @SerializedName("extra_task_title") String extra_task_title;
    public @SerializedName("bottom_text") String bottom_text;
    public @SerializedName("reject") int reject;
    public @SerializedName("callback") int  callback;

    public @SerializedName("data") List<OfferItem> data;

    /**
     * A non-static inner class, so creating one directly needs an enclosing OffersResult instance.
     */
    public class OfferItem {
        public @SerializedName("title") String title;
        public @SerializedName("description") String description;
        public @SerializedName("url") String url;
        public @SerializedName("price") int price;
        public @SerializedName("type") int type;
        public @SerializedName("icon") String icon;
        public @SerializedName("key_word") String key_word;
        public @SerializedName("task_title") String task_title;
        public @SerializedName("package_name") String package_name;
        public @SerializedName("task_description") String task_description;
        public @SerializedName("developer_name") String developer_name;
        public @SerializedName("offer_id") String offer_id;

        /**
         * Holds a decoded Bitmap object rather than text, unlike the icon string field above,
         * which carries the image only as a serialized value.
         */
        public @SerializedName("loadedIcon") Bitmap loadedIcon;

    }

}
