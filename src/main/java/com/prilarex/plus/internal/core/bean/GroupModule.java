/*
 * Holds a code together with a channel, a quantity, a store id and a time-card flag, as a
 * standalone class with no base type.
 */
package com.prilarex.plus.internal.core.bean;

public class GroupModule {
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int channel;
    private String code;
    /**
     * Exposed through getIsTimeCard and setIsTimeCard, so bean tools that derive names from
     * getters see the property as isTimeCard; it defaults to false.
     */
    private boolean isTimeCard;
    private String koubeiStoreId;
    /**
     * Held as a String, so any counting needs a parse such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String quantity;

    public int getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public boolean getIsTimeCard() {
        return isTimeCard;
    }

    public String getKoubeiStoreId() {
        return koubeiStoreId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsTimeCard(boolean isTimeCard) {
        this.isTimeCard = isTimeCard;
    }

    public void setKoubeiStoreId(String koubeiStoreId) {
        this.koubeiStoreId = koubeiStoreId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
