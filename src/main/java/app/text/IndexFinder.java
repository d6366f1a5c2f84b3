/*
 * Finds the next delimiter in a char sequence from a start index and returns its position and
 * length as a Pair, or null when none occurs. Kind 0 looks for any char of an array, so the length
 * is always 1. Other kinds look for any string of a list and return the first position where one
 * matches, with the length of the string that matched there. The string search takes a shortcut
 * for a single case-sensitive delimiter and otherwise scans position by position, trying the
 * delimiters in list order at each position.
 */
package app.text;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class IndexFinder extends Lambda implements Function2 {
   public final int kind;
   /**
    * A char[] for kind 0 and a List of String otherwise; the cast in invoke fails if kind and type
    * disagree.
    */
   public final Object delimiters;
   public final boolean ignoreCase;

   public IndexFinder(Object delimiters, boolean ignoreCase, int kind) {
      super(2);
      this.kind = kind;
      this.delimiters = delimiters;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public final Object invoke(Object receiver, Object start) {
      switch (this.kind) {
      case 0: {
         // Looks for the first of the delimiter characters
         CharSequence text = (CharSequence) receiver;
         int startIndex = ((Number) start).intValue();
         Intrinsics.checkNotNullParameter(text, "$this$$receiver");
         int index = UrlUtils.indexOfAny(text, (char[]) this.delimiters, startIndex, this.ignoreCase);
         Pair result;
         // A negative index from indexOfAny means no delimiter occurs from startIndex on.
         if (index < 0) {
            result = null;
         } else {
            Integer position = index;
            Integer length = 1;
            result = new Pair(position, length);
         }
         return result;
      }
      default: {
         // Looks for the first of the delimiter strings and reports its length
         CharSequence text = (CharSequence) receiver;
         int startIndex = ((Number) start).intValue();
         Intrinsics.checkNotNullParameter(text, "$this$$receiver");
         Collection strings = (Collection) (List) this.delimiters;
         Pair result = null;
         boolean ignoreCase = this.ignoreCase;
         Pair match;
         search: {
            // A single case-sensitive delimiter can use one indexOf call instead of testing the
            // list at each position.
            if (!ignoreCase && strings.size() == 1) {
               String single = (String) CollectionsKt.single((Iterable) strings);
               int index = UrlUtils.indexOf(text, single, startIndex, false, 4);
               if (index >= 0) {
                  Integer position = index;
                  match = new Pair(position, single);
               } else {
                  match = null;
               }
            } else {
               // A negative start is clamped to 0 so the scan begins at the text's first index.
               if (startIndex < 0) {
                  startIndex = 0;
               }

               // The range includes text.length(), the position just past the last character.
               IntProgression indices = new IntRange(startIndex, text.length());
               int step = indices.getStep();
               int last = indices.getLast();
               if (text instanceof String) {
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while (true) {
                        Iterator iterator = ((Iterable) strings).iterator();
                        String found = null;
                        // Delimiters are tried in list order, so at one position an earlier entry
                        // wins even when a later one is longer; for example, ["a", "ab"] against
                        // "ab" reports length 1.
                        while (iterator.hasNext()) {
                           String candidate = (String) iterator.next();
                           if (StringUtils.regionMatches(0, startIndex, candidate.length(), candidate, (String) text, ignoreCase)) {
                              found = candidate;
                              break;
                           }
                        }

                        if (found != null) {
                           Integer position = startIndex;
                           match = new Pair(position, found);
                           break search;
                        }

                        // Testing for last before adding step keeps the loop from passing the end
                        // of the range.
                        if (startIndex == last) {
                           break;
                        }

                        startIndex += step;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while (true) {
                     Iterator iterator = ((Iterable) strings).iterator();
                     String found = null;
                     while (iterator.hasNext()) {
                        String candidate = (String) iterator.next();
                        if (UrlUtils.regionMatchesImpl(candidate, 0, text, startIndex, candidate.length(), ignoreCase)) {
                           found = candidate;
                           break;
                        }
                     }

                     if (found != null) {
                        Integer position = startIndex;
                        match = new Pair(position, found);
                        break search;
                     }

                     if (startIndex == last) {
                        break;
                     }

                     startIndex += step;
                  }
                  match = null;
               } else {
                  match = null;
               }
            }
         }

         if (match != null) {
            // The matched string is replaced by its length; for example, a match of ", " at index
            // 4 becomes the pair (4, 2).
            Integer length = ((String) match.getSecond()).length();
            result = new Pair(match.getFirst(), length);
         }
         return result;
      }
      }
   }
}
