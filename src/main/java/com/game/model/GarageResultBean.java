/*
 * Groups garage data in two parts: a GarageBean listing cars and an OilDrumBean describing oil
 * that can be received. Both nested classes, like the outer one, are plain Serializable beans with
 * private fields and JavaBeans getters and setters. Nothing here computes or validates anything;
 * each part is set through its setter and read back unchanged.
 */
package com.game.model;

import java.io.Serializable;
import java.util.List;

public class GarageResultBean implements Serializable {
    /**
     * Both references default to null, so readers of getGarage and getOilDrum must handle a result
     * where only one part was filled.
     */
    private GarageBean garage;
    private OilDrumBean oilDrum;

    public GarageBean getGarage() {
        return garage;
    }

    public OilDrumBean getOilDrum() {
        return oilDrum;
    }

    public void setGarage(GarageBean garage) {
        this.garage = garage;
    }

    public void setOilDrum(OilDrumBean oilDrum) {
        this.oilDrum = oilDrum;
    }

    /**
     * Static nested, so it can be built without a GarageResultBean instance.
     */
    public static class OilDrumBean implements Serializable {
        /**
         * count : 0
         * canReceive : false
         * showToast : true
         * level : 0
         * hasReceive : false
         * maxCount : 0
         * totoalCount : 0
         */

        private int count;//剩余可领取油量
        private boolean canReceive;//等级够不够
        private boolean showToast;//是否展示toast
        private int level;//油桶等级
        private boolean hasReceive;//今天是否已领取
        /**
         * count, level and totoalCount are int while maxCount is long, so comparing count against
         * maxCount widens count to long.
         */
        private long maxCount;//最大可领取数量
        /**
         * Its getter and setter keep the same spelling, getTotoalCount and setTotoalCount, so
         * callers must use the name as written.
         */
        private int totoalCount;//总油量

        public int getCount() {
            return count;
        }

        public int getLevel() {
            return level;
        }

        public long getMaxCount() {
            return maxCount;
        }

        public int getTotoalCount() {
            return totoalCount;
        }

        /**
         * Boolean getters use the is prefix, so canReceive is read through isCanReceive and
         * hasReceive through isHasReceive.
         */
        public boolean isCanReceive() {
            return canReceive;
        }

        public boolean isHasReceive() {
            return hasReceive;
        }

        public boolean isShowToast() {
            return showToast;
        }

        public void setCanReceive(boolean canReceive) {
            this.canReceive = canReceive;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setHasReceive(boolean hasReceive) {
            this.hasReceive = hasReceive;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMaxCount(long maxCount) {
            this.maxCount = maxCount;
        }

        public void setShowToast(boolean showToast) {
            this.showToast = showToast;
        }

        public void setTotoalCount(int totoalCount) {
            this.totoalCount = totoalCount;
        }
    }

    /**
     * The javadoc sample below shows carRecordList as an array of car objects, which corresponds
     * to the List of CarRecordListBean field.
     */
    public static class GarageBean implements Serializable {
        /**
         * total : 1
         * num : 1
         * size : 1
         * carRecordList : [{"carId":1,"equipment":true,"oil":0,"uid":0,"oilRemainder":0,"light":"string","fid":"string"}]
         */

        private int total;
        private int num;
        private int size;
        /**
         * Null until setCarRecordList is called; the getter returns the stored list itself, so
         * changes made through it alter this bean.
         */
        private List<CarRecordListBean> carRecordList;

        public List<CarRecordListBean> getCarRecordList() {
            return carRecordList;
        }

        public int getNum() {
            return num;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setCarRecordList(List<CarRecordListBean> carRecordList) {
            this.carRecordList = carRecordList;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One car entry; the keys in its sample match its fields one to one: carId, equipment,
         * oil, uid, oilRemainder, light and fid.
         */
        public static class CarRecordListBean implements Serializable {
            /**
             * carId : 1
             * equipment : true
             * oil : 0
             * uid : 0
             * oilRemainder : 0
             * light : string
             * fid : string
             */

            private int carId;
            private boolean equipment;
            private int oil;
            /**
             * uid is long while the other numeric fields of this class are int.
             */
            private long uid;
            private int oilRemainder;
            private String light;
            private String fid;

            public int getCarId() {
                return carId;
            }

            public String getFid() {
                return fid;
            }

            public String getLight() {
                return light;
            }

            public int getOil() {
                return oil;
            }

            public int getOilRemainder() {
                return oilRemainder;
            }

            public long getUid() {
                return uid;
            }

            /**
             * equipment is a boolean, so its getter is isEquipment.
             */
            public boolean isEquipment() {
                return equipment;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public void setEquipment(boolean equipment) {
                this.equipment = equipment;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setLight(String light) {
                this.light = light;
            }

            public void setOil(int oil) {
                this.oil = oil;
            }

            public void setOilRemainder(int oilRemainder) {
                this.oilRemainder = oilRemainder;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }
        }
    }
}
