/*
 * Models a question and answer about membership coupons: Request names the place by locationCode,
 * Response holds the usable and unusable coupon lists, and each coupon may carry a Promotion with
 * its percent and limits. Response, AvailableCouponsEntity and Promotion are Parcelable, so the
 * answer can be passed between Android components; each writes its fields in one fixed order and
 * its protected constructor reads them back in that same order. Response nests the coupons through
 * AvailableCouponsEntity.CREATOR, and each coupon nests its Promotion as a parcelable, so a change
 * to any field list must be made on both the write and the read side.
 */
package qualador.aihuishouapp.recycle.entity.member;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Coupons the user may apply when buying a membership: usable and unusable ones; awardPrice and awardPriceYuan are the saving they give.
 */
public class CouponsSalePlanV3Entity {

    /**
     * The question: which coupons apply in the given city.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Request {
        /**
         * Only field of the question; the all-arguments constructor takes it directly.
         */
        private String locationCode;
    }

    /**
     * The no-argument constructor leaves both lists null; callers reading them should expect null
     * as well as empty.
     */
    @Data
    @NoArgsConstructor
    public static class Response implements Parcelable {
        private List<AvailableCouponsEntity> availableCoupons;
        private List<AvailableCouponsEntity> unavailableCoupons;

        /**
         * Reads the lists in the order writeToParcel wrote them, available first; swapping either
         * side would put each list into the other field. A list written as null comes back as null
         * from createTypedArrayList.
         */
        protected Response(Parcel in) {
            availableCoupons = in.createTypedArrayList(AvailableCouponsEntity.CREATOR);
            unavailableCoupons = in.createTypedArrayList(AvailableCouponsEntity.CREATOR);
        }

        /**
         * True only for a non-null list with at least one coupon; the unusable list is never
         * looked at.
         */
        public boolean isAvailableCouponsNotEmpty() {
            return availableCoupons != null && !availableCoupons.isEmpty();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(availableCoupons);
            dest.writeTypedList(unavailableCoupons);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported; the same holds
            // for the two nested classes.
            return 0;
        }

        /**
         * Rebuilds a Response through the protected parcel constructor; newArray only sizes an
         * array of nulls.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }

    /**
     * One coupon with its saving; isSelected and isExpanded are written to the parcel too, so the
     * chosen and open state survive being passed on.
     */
    @Data
    @NoArgsConstructor
    public static class AvailableCouponsEntity implements Parcelable {
        private String couponCode;
        private double awardPrice;
        private double awardPriceYuan;
        private long startTime;
        private long endTime;
        private boolean isSelected;
        private boolean isExpanded;
        private Promotion promotion;

        /**
         * Must read in exactly the order writeToParcel writes: a string, two doubles, two longs,
         * two flag bytes, then the promotion. Each boolean travels as one byte, and any non-zero
         * byte reads as true.
         */
        protected AvailableCouponsEntity(Parcel in) {
            couponCode = in.readString();
            awardPrice = in.readDouble();
            awardPriceYuan = in.readDouble();
            startTime = in.readLong();
            endTime = in.readLong();
            isSelected = in.readByte() != 0;
            isExpanded = in.readByte() != 0;
            // The class loader of Promotion lets the parcel find Promotion.CREATOR; a promotion
            // written as null comes back as null.
            promotion = in.readParcelable(Promotion.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(couponCode);
            dest.writeDouble(awardPrice);
            dest.writeDouble(awardPriceYuan);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeByte((byte) (isExpanded ? 1 : 0));
            // The flags given to this coupon are passed on unchanged to its nested Promotion.
            dest.writeParcelable(promotion, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AvailableCouponsEntity> CREATOR = new Creator<AvailableCouponsEntity>() {
            @Override
            public AvailableCouponsEntity createFromParcel(Parcel in) {
                return new AvailableCouponsEntity(in);
            }

            @Override
            public AvailableCouponsEntity[] newArray(int size) {
                return new AvailableCouponsEntity[size];
            }
        };
    }

    /**
     * The rule behind a coupon's saving: a percent, a cap on the saving and a minimum price, each
     * paired with its own boolean flag.
     */
    @Data
    @NoArgsConstructor
    public static class Promotion implements Parcelable {
        private String description;
        private boolean isPercent;
        private int percent;
        private boolean isMaxAwardPrice;
        private double maxAwardPrice;
        private boolean isMinPriceLimit;
        private int minPriceLimit;

        /**
         * Reads in the write order: description, then each flag byte followed by its value, ending
         * with minPriceLimit.
         */
        protected Promotion(Parcel in) {
            description = in.readString();
            isPercent = in.readByte() != 0;
            percent = in.readInt();
            isMaxAwardPrice = in.readByte() != 0;
            maxAwardPrice = in.readDouble();
            isMinPriceLimit = in.readByte() != 0;
            minPriceLimit = in.readInt();
        }

        /**
         * The cap of the saving as shown to the user, without trailing zeros (30.0 reads "30").
         */
        public String maxAwardPriceString() {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 12.50 gives "12.5",
            // while 100.0 strips to 1E+2 and toPlainString turns that back into "100"; 0.0 gives
            // "0".
            return BigDecimal.valueOf(maxAwardPrice).stripTrailingZeros().toPlainString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeByte((byte) (isPercent ? 1 : 0));
            dest.writeInt(percent);
            dest.writeByte((byte) (isMaxAwardPrice ? 1 : 0));
            dest.writeDouble(maxAwardPrice);
            dest.writeByte((byte) (isMinPriceLimit ? 1 : 0));
            dest.writeInt(minPriceLimit);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
            @Override
            public Promotion createFromParcel(Parcel in) {
                return new Promotion(in);
            }

            @Override
            public Promotion[] newArray(int size) {
                return new Promotion[size];
            }
        };
    }
}
