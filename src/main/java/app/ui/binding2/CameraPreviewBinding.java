/*
 * Holds the camera preview, the title text and the toolbar of a scanner screen, each stored once
 * in the constructor. inflate builds it from the fragment_barcode_scanner layout, and the public
 * viewModel field is not read by any code here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import barcodescanner.BarcodeScannerViewModel;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final PreviewView previewView;
  public final TextView titleView;
  public final Toolbar toolbar;
  public BarcodeScannerViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public CameraPreviewBinding(final Object object, final View view, final TextView titleView,
      final PreviewView previewView, final Toolbar toolbar) {
    super(0, view, object);
    this.titleView = titleView;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }

    /**
     * attachToRoot is passed through unchanged, so the caller decides whether the inflated view
     * joins root.
     */
    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcode_scanner, root, attachToRoot, null);
    }
}
