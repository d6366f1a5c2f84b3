/*
 * Single-method callback that receives the index a user picked.
 */
package clicks;

public interface IndexCallback {
    void onIndexSelected(int index);
}
