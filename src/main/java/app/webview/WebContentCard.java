/*
 * Holds one card of the web content list as an immutable value: its text, links, post type and
 * analytics record. The constructor derives three extra fields for list binding: description
 * copies cardDescription, label copies title, and id is read from the analytics record. equals,
 * hashCode and toString cover only the seven constructor fields, so two cards built from the same
 * inputs are interchangeable in collections and list diffing.
 */
package app.webview;

import app.support.ValueUtils;

import com.selsanex.core.datamodels.webcontent.Card;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an individual card in web content modal list.
 */
public final class WebContentCard {

    /**
     * Checked non-null in the constructor; it also feeds label.
     */
    public final String title;
    public final String cardDescription;
    public final String url;
    public final String imageUrl;
    public final String contentDescription;
    /**
     * The analytics record the card was built from; it is also the only source of id.
     */
    public final Card analyticsData;
    public final String postType;
    /** The description and title under the names the card item binding reads them by. */
    public final String description;
    public final String label;
    /** The card's id (analyticsData's), which the list rows are told apart by. */
    public final Integer id;

    /**
     * title and postType are checked for null by Intrinsics.checkNotNullParameter, so equals, hashCode and toString may
     * rely on them; every other field may be null, though hashCode still calls
     * analyticsData.hashCode() directly.
     */
    public WebContentCard(String title, String cardDescription, String url, String imageUrl, String contentDescription, String postType, Card analyticsData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(postType, "postType");
        this.title = title;
        this.cardDescription = cardDescription;
        this.url = url;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.postType = postType;
        this.analyticsData = analyticsData;
        this.description = cardDescription;
        this.label = title;
        // With no analytics record the id is null rather than a default number, so a row built
        // without one has no id.
        this.id = analyticsData != null ? analyticsData.getId() : null;
    }

    /**
     * Two cards are equal only when all seven fields match, compared in declaration order with the
     * null-tolerant Intrinsics.areEqual; keep this in step with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false here.
        if (!(other instanceof WebContentCard)) {
            return false;
        }
        WebContentCard card = (WebContentCard) other;
        String cardTitle = card.title;
        if (!Intrinsics.areEqual(this.title, cardTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardDescription, card.cardDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, card.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, card.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, card.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, card.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsData, card.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, counting a
        // null field as 0. For example, with every nullable string null and a title hash of t,
        // contentDescriptionMultiplied is t times 31 to the fifth power, with int overflow
        // wrapping silently.
        int title = this.title.hashCode() * 31;
        String cardDescription = this.cardDescription;
        int nullableCardDescription;
        if (cardDescription == null) {
            nullableCardDescription = 0;
        }
        else {
            nullableCardDescription = cardDescription.hashCode();
        }
        int cardDescriptionMultiplied = (title + nullableCardDescription) * 31;
        String url = this.url;
        int nullableUrl;
        if (url == null) {
            nullableUrl = 0;
        }
        else {
            nullableUrl = url.hashCode();
        }
        int urlMultiplied = (cardDescriptionMultiplied + nullableUrl) * 31;
        String imageUrl = this.imageUrl;
        int nullableImageUrl;
        if (imageUrl == null) {
            nullableImageUrl = 0;
        }
        else {
            nullableImageUrl = imageUrl.hashCode();
        }
        int imageUrlMultiplied = (urlMultiplied + nullableImageUrl) * 31;
        String contentDescription = this.contentDescription;
        int nullableContentDescription;
        if (contentDescription == null) {
            nullableContentDescription = 0;
        }
        else {
            nullableContentDescription = contentDescription.hashCode();
        }
        int contentDescriptionMultiplied = (imageUrlMultiplied + nullableContentDescription) * 31;
        // postType is folded in through ValueUtils.hashStringCombine with the running value and
        // the multiplier 31. The analytics hash is added last, in the same field order that equals
        // checks.
        int postType = ValueUtils.hashStringCombine(this.postType, contentDescriptionMultiplied, 31);
        int analyticsDataHashCode = this.analyticsData.hashCode();
        return postType + analyticsDataHashCode;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String cardDescription = this.cardDescription;
        String url = this.url;
        String imageUrl = this.imageUrl;
        String contentDescription = this.contentDescription;
        String postType = this.postType;
        Card analyticsData = this.analyticsData;
        // The text starts with "Card(" rather than the class name and lists only the seven
        // constructor fields, leaving out the derived ones. A null field prints as null.
        StringBuilder message = new StringBuilder()
                .append("Card(title=")
                .append(title)
                .append(", cardDescription=")
                .append(cardDescription)
                .append(", url=")
                .append(url)
                .append(", imageUrl=")
                .append(imageUrl)
                .append(", contentDescription=")
                .append(contentDescription)
                .append(", postType=")
                .append(postType)
                .append(", analyticsData=")
                .append(analyticsData)
                .append(")");
        return message.toString();
    }
}
