/*
 * Carries a user's comment text, its score entries and image URLs, and implements Parcelable so
 * they can pass between Android components. writeToParcel writes content, then commentScores, then
 * imgUrls. The Parcel constructor reads them back in that same order through CREATOR. Any field
 * added or reordered on one side must be matched on the other, or later values are read into the
 * wrong fields.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserCommentInfoEntity implements Parcelable {
     String content;
    List<CommentScoreEntity> commentScores;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommentScoreEntity> getCommentScores() {
        return commentScores;
    }

    public void setCommentScores(List<CommentScoreEntity> commentScores) {
        this.commentScores = commentScores;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    List<String> imgUrls;
    /**
     * 用户评论数据传递
     * @param in
     */
    protected UserCommentInfoEntity(Parcel in) {
        content = in.readString();
        // The score list is rebuilt element by element through CommentScoreEntity.CREATOR, so that
        // type must itself be Parcelable and stay in step with writeTypedList.
        commentScores = in.createTypedArrayList(CommentScoreEntity.CREATOR);
        imgUrls=in.createStringArrayList();

    }

    /**
     * The Android Parcelable mechanism looks up this static CREATOR field to rebuild instances.
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<UserCommentInfoEntity> CREATOR = new Creator<UserCommentInfoEntity>() {
        @Override
        public UserCommentInfoEntity createFromParcel(Parcel in) {
            return new UserCommentInfoEntity(in);
        }

        @Override
        public UserCommentInfoEntity[] newArray(int size) {
            return new UserCommentInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * '用户数据传递'
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeTypedList(commentScores);
        dest.writeStringList(imgUrls);

    }
}
