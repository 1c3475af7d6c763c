/*
 * Maps a string key to the answer stored under it in the shared question-answer cache; a
 * non-string key fails the cast.
 */
package app.activity.network;

import io.reactivex.functions.Function;

public final class TokenMapper implements Function {

    public TokenMapper() {
    }

    public final Object apply(@io.reactivex.annotations.NonNull Object key) throws Exception {
        return QuestionAnswerCache.getInstance().getAnswer((String) key);
    }
}
