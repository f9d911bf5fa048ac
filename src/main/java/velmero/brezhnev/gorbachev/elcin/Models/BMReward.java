/*
 * Plain Gson-mapped reward holding an integer amount, a currency string and display text.
 */
package velmero.brezhnev.gorbachev.elcin.Models;

import com.google.gson.annotations.SerializedName;

public class BMReward {
    @SerializedName("amount")
    public int amount;
    @SerializedName("currency")
    public String currency;
    @SerializedName("text")
    public String text;
}
