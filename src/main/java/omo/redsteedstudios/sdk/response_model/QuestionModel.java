/*
 * Holds one question returned to the app: its id, title, text, creation time, owner profile, point
 * of interest, answer and like counts, liked and anonymous flags, attached media and answers.
 * There are no setters, so a changed copy is made with toBuilder(), adjusting fields, and build().
 * Instances also cross process or component boundaries through Android Parcel: writeToParcel and
 * the Parcel constructor must read and write fields in the same order, or every later field is
 * read wrongly. Equality and hashing depend only on questionId.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold every question response.
 */

public class QuestionModel implements Parcelable {
    /**
     * Copies each builder field as is; the two lists and the profile are kept by reference, so
     * later changes to the builder's lists also show up in the model.
     */
    public QuestionModel(Builder builder) {
        this.questionId = builder.questionId;
        this.title = builder.title;
        this.text = builder.text;
        this.createdAt = builder.createdAt;
        this.ownerProfile = builder.ownerProfile;
        this.poi = builder.poi;
        this.answerCount = builder.answerCount;
        this.likeCount = builder.likeCount;
        this.medias = builder.medias;
        this.liked = builder.liked;
        this.answers = builder.answers;
        this.anonymous = builder.anonymous;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || QuestionModel.class != object.getClass()) return false;

        QuestionModel question = (QuestionModel) object;

        // questionId must be non-null here; the Builder defaults it to an empty string, but an
        // explicit null passed to questionId() would fail on this call.
        return questionId.equals(question.questionId);
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public List<AnswerModel> getAnswers() {
        return answers;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<MediaModel> getMedias() {
        return medias;
    }

    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return questionId.hashCode();
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Carries over every field, passing the same list and profile objects rather than copies. A
     * rebuilt model keeps the same questionId, so it stays equal to this one even after counts or
     * flags change.
     */
    public Builder toBuilder() {
        return new Builder()
                .createdAt(getCreatedAt())
                .ownerProfile(getOwnerProfile())
                .questionId(getQuestionId())
                .title(getTitle())
                .poi(getPoi())
                .text(getText())
                .answerCount(getAnswerCount())
                .likeCount(getLikeCount())
                .liked(isLiked())
                .answers(getAnswers())
                .medias(getMedias())
                .anonymous(isAnonymous());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is questionId, title, text, createdAt, ownerProfile, poi, answerCount,
     * likeCount, medias, liked, answers, anonymous; the Parcel constructor reads back in exactly
     * this order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionId);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.ownerProfile, flags);
        dest.writeString(this.poi);
        dest.writeInt(this.answerCount);
        dest.writeInt(this.likeCount);
        dest.writeTypedList(this.medias);
        // Parcel has no boolean writer here, so the flag goes out as byte 1 or 0 and is read back
        // as true for any non-zero byte.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        // Answers go through the generic writeList, unlike medias, which use writeTypedList, so
        // the read side must use readList with AnswerModel's class loader rather than a CREATOR.
        dest.writeList(this.answers);
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a question from a Parcel by reading values in the same sequence writeToParcel wrote
     * them.
     */
    protected QuestionModel(Parcel in) {
        this.questionId = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.createdAt = in.readString();
        this.ownerProfile = in.readParcelable(ProfileModel.class.getClassLoader());
        this.poi = in.readString();
        this.answerCount = in.readInt();
        this.likeCount = in.readInt();
        this.medias = in.createTypedArrayList(MediaModel.CREATOR);
        this.liked = in.readByte() != 0;
        // readList fills a list that already exists, so an empty ArrayList is created first for it
        // to append into.
        this.answers = new ArrayList<AnswerModel>();
        in.readList(this.answers, AnswerModel.class.getClassLoader());
        this.anonymous = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild single questions and arrays of questions from a Parcel,
     * for example when one is passed in an Intent or Bundle.
     */
    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override public QuestionModel createFromParcel(Parcel source) {
            return new QuestionModel(source);
        }

        @Override public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };

    private String            questionId;
    private String            title;
    private String            text;
    private String            createdAt;
    private ProfileModel      ownerProfile;
    private String            poi;
    private int               answerCount;
    private int               likeCount;
    private List<MediaModel>  medias;
    private boolean           liked;
    private List<AnswerModel> answers;
    private boolean           anonymous;

    /**
     * Fields that are never set keep these defaults: empty strings, empty lists, zero counts,
     * false flags and a null ownerProfile.
     */
    public static class Builder {
        private String questionId = "";
        private String title = "";
        private String text = "";
        private String createdAt = "";
        private ProfileModel ownerProfile;
        private String poi = "";
        private int answerCount;
        private int likeCount;
        private List<MediaModel> medias = new ArrayList<>();
        private boolean liked;
        private List<AnswerModel> answers = new ArrayList<>();
        private boolean anonymous;

        public QuestionModel build() {
            return new QuestionModel(this);
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;

            return this;
        }

        public Builder answerCount(int answerCount) {
            this.answerCount = answerCount;

            return this;
        }

        public Builder answers(List<AnswerModel> answers) {
            this.answers = answers;

            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;

            return this;
        }

        public Builder likeCount(int likeCount) {
            this.likeCount = likeCount;

            return this;
        }

        public Builder liked(boolean liked) {
            this.liked = liked;

            return this;
        }

        public Builder medias(List<MediaModel> medias) {
            this.medias = medias;

            return this;
        }

        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;

            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;

            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;

            return this;
        }

        public Builder text(String text) {
            this.text = text;

            return this;
        }

        public Builder title(String title) {
            this.title = title;

            return this;
        }
    }
}
