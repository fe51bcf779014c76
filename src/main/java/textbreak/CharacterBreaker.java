/*
 * Finds character boundaries with the platform BreakIterator, working on a copy of the text made
 * at construction.
 */
package textbreak;

import java.text.BreakIterator;

import app.compat.SharedHelpers;

/**
 * Wyznacza granice znaków przy pomocy [BreakIterator.getCharacterInstance].
 */
public final class CharacterBreaker extends SharedHelpers {
    public final BreakIterator iterator;
    
    public CharacterBreaker(CharSequence text) {
        iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
    }

    @Override public int findNextBoundary(int position) {
        // Returns the first boundary after position, or BreakIterator.DONE when none follows.
        // findPrevBoundary uses preceding to do the same backwards.
        return iterator.following(position);
    }
    
    @Override public int findPrevBoundary(int position) {
        return iterator.preceding(position);
    }
}
