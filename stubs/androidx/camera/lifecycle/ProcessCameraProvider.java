// Stand-in for CameraX (androidx.camera:camera-lifecycle), which no registry serves: one provider
// per process that binds use cases to a lifecycle owner. No device stands behind it: it offers one
// camera facing each way, which holds the torch state and nothing else.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<CameraInfo> mCameraInfos = new ArrayList<>();
    private final Map<LifecycleOwner, Binding> mBindings = new LinkedHashMap<>();

    private ProcessCameraProvider() {
        mCameraInfos.add(new LogicalCamera(CameraSelector.LENS_FACING_BACK));
        mCameraInfos.add(new LogicalCamera(CameraSelector.LENS_FACING_FRONT));
    }

    /** The process's provider, in a future that has already completed. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(INSTANCE);
            return "ProcessCameraProvider-getInstance";
        });
    }

    /**
     * Binds the use cases to the first camera the selector keeps, for as long as the owner is not
     * destroyed. Binding more use cases to the same owner adds them to the same camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        List<CameraInfo> selected = cameraSelector.filter(mCameraInfos);
        if (selected.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        LogicalCamera camera = (LogicalCamera) selected.get(0);
        Binding binding = mBindings.get(lifecycleOwner);
        if (binding == null) {
            binding = new Binding(lifecycleOwner, camera);
            mBindings.put(lifecycleOwner, binding);
            lifecycleOwner.getLifecycle().addObserver(binding);
        } else if (binding.mCamera != camera) {
            throw new IllegalArgumentException(
                    "The lifecycle owner is already bound to another camera");
        }
        binding.mUseCases.addAll(Arrays.asList(useCases));
        return camera;
    }

    /** Unbinds every use case from every lifecycle owner. */
    public void unbindAll() {
        for (Binding binding : new ArrayList<>(mBindings.values())) {
            binding.mOwner.getLifecycle().removeObserver(binding);
        }
        mBindings.clear();
    }

    /** The use cases bound to one owner, dropped when the owner is destroyed. */
    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner mOwner;
        final LogicalCamera mCamera;
        final Set<UseCase> mUseCases = new LinkedHashSet<>();

        Binding(LifecycleOwner owner, LogicalCamera camera) {
            mOwner = owner;
            mCamera = camera;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                mBindings.remove(source);
            }
        }
    }

    /** A camera with no device behind it: its info, and a torch that only changes its state. */
    private static final class LogicalCamera implements Camera, CameraInfo, CameraControl {
        private final int mLensFacing;
        private final MutableLiveData<Integer> mTorchState = new MutableLiveData<>(0);

        LogicalCamera(int lensFacing) {
            mLensFacing = lensFacing;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return mTorchState;
        }

        @Override
        public int getLensFacing() {
            return mLensFacing;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            Integer state = torch ? 1 : 0;
            // LiveData takes values directly only on the main thread; from others it posts them.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mTorchState.setValue(state);
            } else {
                mTorchState.postValue(state);
            }
            return CallbackToFutureAdapter.getFuture(completer -> {
                completer.set(null);
                return "enableTorch";
            });
        }
    }
}
