/*
 * Holds a list of items. Each item records whether hair colour, hair length and hot/cold options
 * apply, plus the hair colours that are offered and the colour, length and temperature
 * combinations with their materials. Data nests top-down: result holds ResultBean items, each item
 * holds IhcListBean colours and ImrvsBean combinations, each combination holds
 * ItemMatterVoListBean materials, and each material holds ModelsBean variants. Every class only
 * stores and returns what its setters receive. No method validates or derives values, and each
 * list is null until its setter has run.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户发色 长短
 */
public class ConfirmPotionBean extends BaseModule {

    /**
     * The top-level item list. It is private to this class and stays null until setResult runs, so
     * readers must null-check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One item entry. The flags isHairColour, isHairLength and isHotCold are Strings, not
     * booleans, so code deciding whether an option applies has to compare their text rather than
     * test them directly.
     */
    public static class ResultBean {

        /**
         * The entry's own id. Nested IhcListBean and ImrvsBean objects carry their own itemId
         * fields, set separately, and nothing here checks that they match this one.
         */
        private String itemId;
        private String isHairColour;
        private String isHairLength;
        private String isHotCold;
        private String name;
        /**
         * The colour choices for this item. It is null until setIhcList runs, and an empty list is
         * kept as empty.
         */
        private List<IhcListBean> ihcList;
        /**
         * The colour, length and temperature combinations for this item. Each element holds its
         * own material tree.
         */
        private List<ImrvsBean> imrvs;


        public List<IhcListBean> getIhcList() {
            return ihcList;
        }

        public List<ImrvsBean> getImrvs() {
            return imrvs;
        }

        public String getIsHairColour() {
            return isHairColour;
        }

        public String getIsHairLength() {
            return isHairLength;
        }

        public String getIsHotCold() {
            return isHotCold;
        }

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }



        public void setIhcList(List<IhcListBean> ihcList) {
            this.ihcList = ihcList;
        }

        public void setImrvs(List<ImrvsBean> imrvs) {
            this.imrvs = imrvs;
        }

        public void setIsHairColour(String isHairColour) {
            this.isHairColour = isHairColour;
        }

        public void setIsHairLength(String isHairLength) {
            this.isHairLength = isHairLength;
        }

        public void setIsHotCold(String isHotCold) {
            this.isHotCold = isHotCold;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One colour choice, stored as a colour name, an id, an item id and two timestamps.
         */
        public static class IhcListBean {

            /**
             * createTime and updateTime are raw strings with no parsing. Any date ordering or
             * arithmetic needs parsing by the caller first.
             */
            private String createTime;
            private String hairColourName;
            private String id;
            private String itemId;
            private String updateTime;


            public String getCreateTime() {
                return createTime;
            }

            public String getHairColourName() {
                return hairColourName;
            }

            public String getId() {
                return id;
            }

            public String getItemId() {
                return itemId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHairColourName(String hairColourName) {
                this.hairColourName = hairColourName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

        }

        /**
         * One combination of colour, length and temperature. It implements Serializable, as do its
         * nested material and model classes, so it can go through Java serialization together with
         * its material tree as long as the list instances set into it are serializable. The
         * enclosing ResultBean and IhcListBean do not implement it.
         */
        public static class ImrvsBean implements Serializable {
            private String hairColourId;
            private String hairColourName;
            /**
             * hairLength and hotCold are the chosen values for this combination, kept as Strings.
             * The enclosing item's isHairLength and isHotCold only flag whether those options
             * apply.
             */
            private String hairLength;
            private String hotCold;
            private String itemId;
            /**
             * This is a primitive, so it starts false and can never be null, unlike the String
             * fields around it. The accessors isSelected and setSelected expose it as a JavaBeans
             * property named "selected", not "isSelected".
             */
            private boolean isSelected;
            private List<ItemMatterVoListBean> itemMatterVoList;

            public String getHairColourId() {
                return hairColourId;
            }

            public String getHairColourName() {
                return hairColourName;
            }

            public String getHairLength() {
                return hairLength;
            }

            public String getHotCold() {
                return hotCold;
            }

            public String getItemId() {
                return itemId;
            }

            public List<ItemMatterVoListBean> getItemMatterVoList() {
                return itemMatterVoList;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setHairColourId(String hairColourId) {
                this.hairColourId = hairColourId;
            }

            public void setHairColourName(String hairColourName) {
                this.hairColourName = hairColourName;
            }

            public void setHairLength(String hairLength) {
                this.hairLength = hairLength;
            }

            public void setHotCold(String hotCold) {
                this.hotCold = hotCold;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemMatterVoList(List<ItemMatterVoListBean> itemMatterVoList) {
                this.itemMatterVoList = itemMatterVoList;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }


            /**
             * One material used by a combination: brand, name, ids, dosage, unit and its list of
             * model variants.
             */
            public static class ItemMatterVoListBean implements Serializable {
                private String brandId;
                private String brandName;
                /**
                 * dosage and expectPhr are Strings with no conversion, so any numeric use must
                 * parse them first. Parsing fails on null or on non-numeric text.
                 */
                private String dosage;
                private String expectPhr;

                private String materielName;
                private String matterId;
                /**
                 * This unit is a separate field from ModelsBean.unit. Nothing keeps the two in
                 * step, so a material and one of its models can carry different units.
                 */
                private String unit;
                /**
                 * The model variants of this material. The list is null until setModels runs.
                 */
                private List<ModelsBean> models;

                public String getBrandId() {
                    return brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getDosage() {
                    return dosage;
                }

                public String getExpectPhr() {
                    return expectPhr;
                }

                public String getMaterielName() {
                    return materielName;
                }

                public String getMatterId() {
                    return matterId;
                }

                public List<ModelsBean> getModels() {
                    return models;
                }

                public String getUnit() {
                    return unit;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public void setExpectPhr(String expectPhr) {
                    this.expectPhr = expectPhr;
                }

                public void setMaterielName(String materielName) {
                    this.materielName = materielName;
                }

                public void setMatterId(String matterId) {
                    this.matterId = matterId;
                }

                public void setModels(List<ModelsBean> models) {
                    this.models = models;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                /**
                 * One concrete model of a material, with an alias, a unit and an actualPhr string.
                 * It is stored alongside the material's expectPhr but never compared with it here.
                 */
                public static class ModelsBean implements Serializable {
                    private String actualPhr;
                    private String alias;
                    private String model;
                    private String unit;

                    public String getActualPhr() {
                        return actualPhr;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public String getModel() {
                        return model;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setActualPhr(String actualPhr) {
                        this.actualPhr = actualPhr;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public void setModel(String model) {
                        this.model = model;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }
                }
            }
        }
    }
}
