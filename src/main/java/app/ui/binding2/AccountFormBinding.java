/*
 * Holds the views of a login form and hands them to screens under two sets of names. The
 * constructor stores each view once in a field named for its place in the form. It then copies the
 * same references into the fields the fragments read, so both names point at one object. The view
 * model goes through the abstract setViewModel, and setVm forwards to it. inflate builds the
 * binding from the fragment_login layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.navigation.directions.LoginViewModel;

public abstract class AccountFormBinding extends ViewDataBinding {
  /**
   * Set to zero in the static block below; being final, it keeps that value.
   */
  public static final int DEFAULT_VALUE;
  public final MaterialButton primaryButton;
  public final ImageButton backButton;
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final MaterialButton secondaryButton;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final Toolbar toolbar;
  public final MaterialButton tertiaryButton;
  public final View dividerView;
  protected LoginViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public AccountFormBinding(final Object object, final View view, final ImageButton backButton,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final View dividerView, final MaterialButton tertiaryButton, final TextInputEditText firstInput,
      final TextInputLayout firstInputLayout, final Toolbar toolbar,
      final TextInputEditText secondInput,
      final TextInputLayout secondInputLayout) {
    super(1, view, object);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.dividerView = dividerView;
    this.tertiaryButton = tertiaryButton;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.toolbar = toolbar;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
        // Names the fragments read these views by.
        this.barcodeScannerButton = backButton;
        this.forgotPinButton = primaryButton;
        this.loginButton = secondaryButton;
        this.mainLayout = dividerView;
        this.noLibraryCardButton = tertiaryButton;
        this.editText = firstInput;
        this.passwordTextInputLayout = firstInputLayout;
        // actionButton and loginButton both refer to secondaryButton, and editText and
        // passwordInput both refer to firstInput, so a change made through one name shows through
        // the other.
        this.actionButton = secondaryButton;
        this.usernameInput = secondInput;
        this.passwordInput = firstInput;
  }
  
  /**
   * The concrete binding implements this; setVm delegates here, so setting the model by either
   * name has the same effect.
   */
  public abstract void setViewModel(final LoginViewModel loginViewModel);

    // Views under the names the fragments read them by (set in the constructor).
    public ImageButton barcodeScannerButton;
    public MaterialButton forgotPinButton;
    public MaterialButton loginButton;
    public View mainLayout;
    public MaterialButton noLibraryCardButton;
    public TextInputEditText editText;
    public TextInputLayout passwordTextInputLayout;
    public MaterialButton actionButton;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    /** The view model as the bindings store it (setViewModel). */
    public LoginViewModel mViewModel;

    /**
     * Inflates fragment_login with no binding component; attachToRoot decides whether the new view
     * is added to root.
     */
    public static AccountFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_login, root, attachToRoot, null);
    }

    /** The login screen sets its view model as "vm". */
    public LoginViewModel getVm() {
        return mViewModel;
    }

    /**
     * Forwards to setViewModel, so code that uses the name vm reaches the same setter.
     */
    public void setVm(final LoginViewModel vm) {
        setViewModel(vm);
    }
}
