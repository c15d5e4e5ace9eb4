/*
 * Turns a server response into hashtag suggestions for the autocomplete popup. It takes the "data"
 * array from the response content, rewrites each name as " #name" into a shared list, and hands
 * that list to the popup's inner adapter before redrawing it.
 */
package app.feed.posts;

import androidx.lifecycle.Observer;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.HashtagSuggestion;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class HashtagObserver implements Observer<PostResponse> {
    public final List hashtags;
    public final HashtagSuggestionAdapter owner;

    public HashtagObserver(HashtagSuggestionAdapter owner, List hashtags) {
        this.hashtags = hashtags;
        this.owner = owner;
    }

    @Override
    public void onChanged(PostResponse postResponse) {
        // A null response or null content changes nothing, so the previous suggestions stay on
        // screen.
        if (postResponse != null && postResponse.getContent() != null) {
            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
            // Gson maps the "data" array onto HashtagSuggestion objects, and Arrays.asList wraps
            // the result as a list.
            List<HashtagSuggestion> suggestions = Arrays.asList(new Gson().fromJson(object.get("data"),
                    HashtagSuggestion[].class));

            // Clearing first means the list holds only the latest response, not the results of
            // every query so far.
            hashtags.clear();

            for (int i = 0; i < suggestions.size(); i++) {
                // For example, the name "news" becomes " #news", with a leading space before the
                // hash.
                hashtags.add(new StringBuilder(" #").append(suggestions.get(i).getName()).toString());
            }

            // setHashtags copies this list into the adapter's own list and tells the dismiss
            // listener whether any tags came back.
            owner.hashtagAdapter.setHashtags(hashtags);
            owner.hashtagAdapter.notifyDataSetChanged();
        }
    }
}
