/*
 * Independent static helpers for concatenating message text, creating Gson and parsing JSON,
 * simple arithmetic mapping, building maps, and setting up views and dialogs. No method keeps
 * state. Methods that take a StringBuilder append to the caller's builder and return its whole
 * contents as a String, so text already in the builder stays in front. Encryption of preference
 * values is handed to CryptoHelper.encrypt.
 */
package app.helpers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.fragment.app.Fragment;

import app.support.CryptoHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class AppHelpers {

    /**
     * This function encrypts the given string and stores it in shared preferences.
     *
     * @param string The string to be encrypted.
     * @param preferences The shared preferences editor to store the encrypted string in.
     * @param encryptionKey The preference key under which the encrypted string is stored.
     */
    public static void putEncryptedString(String string, SharedPreferences.Editor preferences, String encryptionKey) {
        // CryptoHelper.encrypt returns null when it fails, and in SharedPreferences putting a null
        // string is the same as removing the key. apply() commits every pending edit in the passed
        // editor, not only this one, and writes to disk asynchronously.
        preferences.putString(encryptionKey, CryptoHelper.encrypt(string)).apply();
    }

    /**
     * Append first string , then character and then second string  in the end to passed builder
     *
     * @param builder StringBuilder instance to which the strings and character will be appended
     * @param first   The first string to be appended to the StringBuilder
     * @param chara   The character to be appended to the StringBuilder
     * @param second  The second string to be appended to the StringBuilder
     */
    public static void appendDelimited(StringBuilder builder, String first, char chara, String second) {
        // Nothing is returned; the caller reads the builder. For example, ("key", '=', "value")
        // adds "key=value" after whatever the builder already holds.
        builder.append(first).append(chara).append(second);
    }

    /**
     * This function checks if the text value  matches the given regular expression
     *
     * @param editText The EditText view to get the text value from.
     * @param email The regular expression to match the text value against.
     * @return True if the text value matches the regular expression, false otherwise.
     */
    public static boolean matchesPattern(AppCompatEditText editText, String email) {
        // String.matches requires the whole text to match, not just a part of it. For example, the
        // pattern "a+" matches "aaa" but not "aab". The pattern is compiled again on every call.
        return editText.getText().toString().matches(email);
    }

    /**
     * Creates a Gson instance and returns it
     *
     * @return GSON object
     */
    public static Gson createGson() {
        // Builds a default Gson with no custom adapters or settings, and a new one on every call.
        return new GsonBuilder().create();
    }

    /**
     * Adds first number with second passed number and return result
     *
     * @param startVal  Number to be added to second
     * @param totalTime Number added to first number
     * @return Result of adding first and second number
     */
    public static Long addLongs(Long startVal, long totalTime) {
        // startVal is unboxed, so a null value throws NullPointerException. For example, 1000L and
        // 250 give 1250.
        return startVal + totalTime;
    }

    /**
     * Returns the item at the given position
     *
     * @param email Enum value (unused)
     * @param int1  Int (unused)
     * @param User  List of models
     * @param int2  Int to fetch item at that position
     * @return Model at int2 position
     */
    public static Object getListItem(Enum<?> email, int int1, List User, int int2) {
        // get throws IndexOutOfBoundsException when int2 is negative or not below the list size.
        return User.get(int2);
    }

    /**
     * Builds GSON object and converts the provided string to an object of the provided model
     *
     * @param response string in JSON format to be converted
     * @param model    model which is to be used in conversion operation
     * @return The deserialized object
     */
    public static Object fromJson2(String response, Class model) {
        // Uses a fresh default Gson and a raw Class, so the caller must cast the result. Gson
        // returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
        return new GsonBuilder().create().fromJson(response, model);
    }

    /**
     * Builds StringBuilder with capacity Int and appends initialVal and int and returns the convert builder to String
     *
     * @param capacity    Capacity of String builder class
     * @param initialVal  Initial string
     * @param stringToAdd Int to be added at end of Initial Value
     * @return Return Int string Concatenated
     */
    public static String buildStringWithInt(int capacity, String initialVal, int stringToAdd) {
        // capacity only sets the builder's starting size and does not change the output; a
        // negative capacity throws NegativeArraySizeException. For example, (16, "page", 3) gives
        // "page3".
        return new StringBuilder(capacity).append(initialVal).append(stringToAdd).toString();
    }

    /**
     * Fetches next name from the JsonReader and returns it
     *
     * @param reader JsonReader object
     * @return Next Name in Json
     */
    public static String readName(JsonReader reader) throws IOException {
        // Throws IllegalStateException unless the reader is inside an object and the next token is
        // a property name.
        return reader.nextName();
    }

    /**
     * Subtracts v0 from v, multiplies the result by v1 and adds v2
     * @param v value
     * @param v0 value to subtract
     * @param v1 factor
     * @param v2 value to add
     * @return (v - v0) * v1 + v2
     */
    public static float lerp(float v,float v0,float v1,float v2){
        // For example, v=5, v0=2, v1=10 and v2=1 give (5-2)*10+1 = 31.
        return (v - v0) * v1 + v2;
    }

    /**
     * Multiplies v by target, divides by dis and adds start
     * @param v Integer Value
     * @param target Factor
     * @param dis Divisor
     * @param start Value to add
     * @return v * target / dis + start
     */
    public static int scaleAndOffset(int v,int target ,int dis,int start ){
        // Integer arithmetic throughout: v * target can overflow before the division, the division
        // truncates toward zero, and dis of zero throws ArithmeticException. For example, 7, 10, 4
        // and 2 give 70/4 = 17, plus 2 = 19.
        return (v * target / dis) + start;
    }

    /**
     * Calls recyclerView method appends view data gotten from the recycler view to the passed string builder
     * @param recyclerView RecyclerView whose data has to be appended to string builder
     * @param builder Builder to which data is to be appended
     * @return Builder converted to String
     */
    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder builder){
        // Each part comes from toString. A space goes in front of the recycler view text, and a
        // missing adapter or layout manager shows as "null".
        return builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()).toString();
    }

    /**
     * Appends Class name,string, in end appends Class simple name and returns the passed Builder in string format
     * @param clas Class whose simple name is to be appended
     * @param cl string after which Class name is to be appended
     * @param builder Builder to which data is to be appended
     * @param pickImage string after Class simple name is to be appended
     * @return Builder converted to String
     */
    public static String appendClassNames(Class clas, StringBuilder builder, String cl, String pickImage){
        // The simple name is written twice. For example, String.class with cl "-" and pickImage
        // "." on an empty builder gives "String-String.".
        return builder.append(clas.getSimpleName()).append(cl).append(clas.getSimpleName()).append(pickImage).toString();
    }

    /**
     * Fetches exception message and appends it to the builder and returns it
     * @param e Exception whose message has to be gotten
     * @param builder Builder to which message has to be appended
     * @return Exception Message appended to the builder
     */
    public static String appendExceptionMessage(Exception e, StringBuilder builder) {
        // Many exceptions have no message, and then the text "null" is appended.
        return builder.append(e.getMessage()).toString();
    }

    /**
     * Concatenates String and Int to make another String and returns it
     * @param stringToAdd String to be added at the beginning
     * @param sectionBeginIndex Int to be Concatenated
     * @return Return Int string Concatenated
     */
    public static String concatInt(String stringToAdd, int sectionBeginIndex) {
        // For example, ("index ", 4) gives "index 4", and a null string gives "null4".
        return stringToAdd + sectionBeginIndex;
    }

    /**
     * Concatenates two String first String, int String and return One String
     * @param stringToAdd String inserted at begging
     * @param sectionEndIndex Int to be added after first string
     * @param last String to be added after the 'sectionEndIndex' int
     * @return Return String three String Concatenated
     */
    public static String concatIntString(String stringToAdd, int sectionEndIndex, String last) {
        // For example, ("from ", 12, " on") gives "from 12 on".
        return stringToAdd + sectionEndIndex +last;
    }

    /**
     * Adds string first then int sectionBeginIndex then secondString sectionEndIndex in end and return the concatenated String
     * @param startIndex String begins with this
     * @param sectionBeginIndex Int at index 1
     * @param secondString String at index 2
     * @param sectionEndIndex Int at last
     * @return Return String concatenated string
     */
    public static String concatMixed(String startIndex, int sectionBeginIndex, String secondString, int sectionEndIndex) {
        // For example, ("[", 3, "-", 9) gives "[3-9".
        return startIndex + sectionBeginIndex + secondString + sectionEndIndex;
    }

    /**
     * Concatenates String and long
     * @param stringToInsert String before long
     * @param sectionEndIndex long to be inserted
     * @return String concatenated
     */
    public static String concatLong(String stringToInsert, long sectionEndIndex) {
        // For example, ("id=", 42L) gives "id=42".
        return stringToInsert + sectionEndIndex;
    }

    /**
     *
     * @param stringToInsert String before Uri
     * @param sectionEndIndex Uri to be inserted
     * @return String concatenated
     */
    public static String concatUri(String stringToInsert, Uri sectionEndIndex) {
        // Inserts the Uri's full text through toString; a null Uri gives "null".
        return stringToInsert + sectionEndIndex;
    }

    /**
     * Concatenates String and object and returns String
     * @param startIndex String before the object
     * @param sectionBeginIndex object to be inserted
     * @param endIndex String to insert after sectionBeginIndex
     * @return Return concatenated string
     */
    public static String concatWithObject(String startIndex, Fragment sectionBeginIndex, String endIndex) {
        // The fragment is inserted through its toString, and a null fragment appears as "null".
        return startIndex + sectionBeginIndex + endIndex;
    }

    /**
     * Concatenates given two concatenates strings and return it
     * @param stringToInsert String before the parameter 'sectionBeginIndex' string
     * @param sectionBeginIndex String to be concatenated
     * @return String concatenated
     */
    public static String concatStrings(String stringToInsert, String sectionBeginIndex) {
        // A null argument appears as "null" instead of throwing.
        return stringToInsert + sectionBeginIndex;
    }

    /**
     * Sets the given color as the window background, sets the dialog's content view and returns the view found by id
     *
     * @param startIndex        Background color for the window
     * @param sectionBeginIndex Window whose background is set
     * @param sectionEndIndex   Dialog whose content view is set
     * @param subStrStartIndex  Layout resource id for the dialog content
     * @param substrEndIndex    Id of the view to find in the dialog
     * @return The view found in the dialog
     */
    public static View setupDialog(int startIndex, Window sectionBeginIndex, Dialog sectionEndIndex, int subStrStartIndex, int substrEndIndex) {
        // startIndex is a packed ARGB color int, not a resource id. The window is a separate
        // argument, so the caller must pass this dialog's own window for the color to appear
        // behind it.
        sectionBeginIndex.setBackgroundDrawable(new ColorDrawable(startIndex));
        // This must run before findViewById; without a content view the lookup finds nothing.
        sectionEndIndex.setContentView(subStrStartIndex);
        // Returns null when the inflated layout has no view with that id. The result is a plain
        // View, so the caller casts it.
        return sectionEndIndex.findViewById(substrEndIndex);
    }

    /**
     * Concatenates three String and returns result
     * @param startIndex String first
     * @param sectionBeginIndex String second
     * @param sectionEndIndex String third
     * @return String concatenated
     */
    public static String concatThree(String startIndex, String sectionBeginIndex, String sectionEndIndex) {
        return startIndex+sectionBeginIndex+sectionEndIndex;
    }

    /**
     * Concatenates String and Type object and returns concatenated string
     * @param stringToInsert String before type object
     * @param sectionBeginIndex type object to be appended
     * @return String concatenated
     */
    public static String concatType(String stringToInsert, Type sectionBeginIndex) {
        // A Class prints with its kind first, for example "class java.lang.String"; other Type
        // objects print their own toString.
        return stringToInsert + sectionBeginIndex;
    }

    /**
     * Adds sectionEndIndex int , then string sectionBeginIndex to given builder and returns Builder in string format
     * @param sectionEndIndex Int to be appended
     * @param builder Builder to be concatenated with given Int
     * @param sectionBeginIndex String to be appended
     * @return concatenated string
     */
    public static String appendIntAndString(StringBuilder builder, int sectionEndIndex, String sectionBeginIndex) {
        // For example, a builder holding "n=" with (5, " items") returns "n=5 items".
        return builder.append(sectionEndIndex).append(sectionBeginIndex).toString();
    }

    /**
     * Adds sectionBeginIndex string , then string sectionEndIndex to given builder and returns Builder in string format
     * @param builder Builder to which the strings are appended
     * @param sectionBeginIndex String to be appended
     * @param sectionEndIndex String to be appended
     * @return concatenated string
     */
    public static String appendTwoStrings(StringBuilder builder, String sectionBeginIndex, String sectionEndIndex) {
        return builder.append(sectionBeginIndex).append(sectionEndIndex).toString();
    }

    /**
     * Adds sectionBeginIndex string , then string sectionEndIndex , and endIndex to given builder and returns Builder in string format
     * @param builder Builder to which the strings are appended
     * @param sectionBeginIndex String to be appended
     * @param sectionEndIndex String to be appended
     * @param endIndex String to be appended
     * @return Builder converted to String
     */
    public static String appendThreeStrings(StringBuilder builder, String sectionBeginIndex, String sectionEndIndex, String endIndex) {
        return builder.append(sectionBeginIndex).append(sectionEndIndex).append(endIndex).toString();
    }

    /**
     * Fetches parser position descriptor and appends sectionBeginIndex string to it and returns String
     * @param sectionBeginIndex Parser whose position descriptor has to be fetched
     * @param builder Builder to which message has to be appended
     * @param first String to be appended to the end of position description
     * @return Builder converted to String
     */
    public static String appendParserPosition(XmlPullParser sectionBeginIndex, StringBuilder builder, String first) {
        // The description text comes from the parser implementation, and first is added right
        // after it with no separator.
        return builder.append(sectionBeginIndex.getPositionDescription()).append(first).toString();
    }

    /**
     * Creates a StringBuilder instance, appends the sectionBeginIndex String
     * @param sectionBeginIndex to append to the StringBuilder
     * @return StringBuilder builder with sectionBeginIndex appended
     */
    public static StringBuilder newBuilder(String sectionBeginIndex) {
        // Returns the builder instead of a String so the caller can keep appending.
        return new StringBuilder().append(sectionBeginIndex);
    }

    /**
     * Appends parameter String sectionBeginIndex and Int and String sectionEndIndex to a new StringBuilder and returns it
     * @param sectionBeginIndex First string
     * @param paramInt Int
     * @param sectionEndIndex String
     * @return StringBuilder
     */
    public static StringBuilder newBuilderWithInt(String sectionBeginIndex, int paramInt, String sectionEndIndex) {
        // For example, ("page ", 2, " of 5") gives a builder holding "page 2 of 5".
        return new StringBuilder().append(sectionBeginIndex).append(paramInt).append(sectionEndIndex);
    }

    /**
     * Concatenates two string and returns builder
     * @param sectionBeginIndex String 1
     * @param sectionEndIndex string 2
     * @return String Builder
     */
    public static StringBuilder newBuilderWithPair(String sectionBeginIndex, String sectionEndIndex) {
        return new StringBuilder().append(sectionBeginIndex).append(sectionEndIndex);
    }

    /**
     * Creates a new HashMap instance, puts the sectionBeginIndex key-value pair and the subStrStartIndex key-value pair into it, and return the HashMap instance
     * @param sectionBeginIndex first key of the HashMap
     * @param sectionEndIndex first value of the HashMap
     * @param subStrStartIndex second key of the HashMap
     * @param startIndex second value of the HashMap
     * @return HashMap instance containing both key-value pairs
     */
    public static HashMap mapOfPairs(String sectionBeginIndex, String sectionEndIndex, String subStrStartIndex, String startIndex) {
        // The map is raw, so keys and values of any type go in without type checks.
        HashMap mapOfPairs = new HashMap<>();
        mapOfPairs.put(sectionBeginIndex, sectionEndIndex);
        // If both keys are equal, this put replaces the first value and the map holds one entry.
        mapOfPairs.put(subStrStartIndex, startIndex);
        return mapOfPairs;
    }

    /**
     * Inflate the layout specified by the layoutRes parameter into the container ViewGroup
     * @param parent ViewGroup whose context is used for inflating
     * @param layoutRes  layout resource id
     * @param container ViewGroup to inflate the layout into
     * @param attachToRoot Boolean to attach to root
     * @return the inflated view
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup container,boolean attachToRoot) {
        // Only parent's context is used. Layout params come from container when it is not null.
        // With attachToRoot true the view is added to container and container itself is returned,
        // not the layout root.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, container,attachToRoot);
    }

    /**
     * Creates an unmodifiable copy of the given HashMap
     * @param map HashMap to copy
     * @return unmodifiable copy of the HashMap
     */
    public static Map copyUnmodifiable(HashMap map){
        // The map is copied first, so later changes to the argument do not show through. Any put
        // on the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Puts four key value pairs into the hashmap: v1 to v0, v3 to v2, r to i and v5 to v4
     * @param v0 value of key v1
     * @param hashMap HashMap where parameters have to be appended
     * @param v1 first key of the HashMap
     * @param v2 value of key v3
     * @param v3 second key of the HashMap
     * @param i value of key r
     * @param r third key of the HashMap
     * @param v4 value of key v5
     * @param v5 fourth key of the HashMap
     */
    public static void putFourInts(int v0, HashMap hashMap, String v1, int v2, String v3, int i, String r, int v4, String v5) {
        // Each int is boxed to an Integer. Keys are put in the order v1, v3, r, v5, so a repeated
        // key keeps the later value.
        hashMap.put(v1, v0);
        hashMap.put(v3, v2);
        hashMap.put(r, i);
        hashMap.put(v5, v4);
    }

}
