/*
 * Carries a list of items, each with an id, a name, a type, a value-added figure, two boolean
 * flags and its own list of named prices. Both the item and each of its price entries carry a
 * selected flag. The classes only store and return values, and no rule here keeps the item-level
 * flags consistent with the price-level ones.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class ServiceProjectBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String itemId;
        private String itemName;
        private int itemValueAdded;
        /**
         * Null until set, so a caller iterating prices must check for null as well as for an empty
         * list.
         */
        private List<ItemPriceListBean> itemPriceList;
        private boolean checked;
        private int itemType;
        /**
         * The explicit false matches the default for a primitive boolean. checked relies on the
         * implicit default instead, so both flags start false.
         */
        private boolean selected = false;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public List<ItemPriceListBean> getItemPriceList() {
            return itemPriceList;
        }

        public int getItemType() {
            return itemType;
        }

        public int getItemValueAdded() {
            return itemValueAdded;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPriceList(List<ItemPriceListBean> itemPriceList) {
            this.itemPriceList = itemPriceList;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setItemValueAdded(int itemValueAdded) {
            this.itemValueAdded = itemValueAdded;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class ItemPriceListBean {
            private String priceName;
            private String priceId;
            /**
             * A float cannot hold most decimal amounts exactly: setPrice(19.9f) stores
             * 19.899999618530273, so summing or comparing prices picks up rounding error.
             */
            private float price;
            private boolean selected;

            public float getPrice() {
                return price;
            }

            public String getPriceId() {
                return priceId;
            }

            public String getPriceName() {
                return priceName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public void setPriceId(String priceId) {
                this.priceId = priceId;
            }

            public void setPriceName(String priceName) {
                this.priceName = priceName;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
