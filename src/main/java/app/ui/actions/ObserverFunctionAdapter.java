package app.ui.actions;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** Adapts a one-argument function to an {@link Observer}; equality follows the wrapped function. */
public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
  public final int kind;

  public final Function1 function;

  public ObserverFunctionAdapter(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate() {
    switch (this.kind) {
      case 0:
        return this.function;
      case 1:
        return this.function;
      case 2:
        return this.function;
      case 3:
        return this.function;
      case 4:
        return this.function;
      case 5:
        return this.function;
      case 6:
        return this.function;
      case 7:
        return this.function;
      case 8:
        return this.function;
      case 9:
        return this.function;
      case 10:
        return this.function;
      case 11:
        return this.function;
      case 12:
        return this.function;
      case 13:
        return this.function;
      case 14:
        return this.function;
      case 15:
        return this.function;
      case 16:
        return this.function;
      case 17:
        return this.function;
      case 18:
        return this.function;
      case 19:
        return this.function;
      case 20:
        return this.function;
      case 21:
        return this.function;
      case 22:
        return this.function;
      case 23:
        return this.function;
      case 24:
        return this.function;
      case 25:
        return this.function;
      case 26:
        return this.function;
      case 27:
        return this.function;
      case 28:
        return this.function;
      default:
        return this.function;
    }
  }

  @Override
  public final void onChanged(Object p0) {
    switch (this.kind) {
      case 0:
        {
          this.function.invoke(p0);
          return;
        }
      case 1:
        {
          this.function.invoke(p0);
          return;
        }
      case 2:
        {
          this.function.invoke(p0);
          return;
        }
      case 3:
        {
          this.function.invoke(p0);
          return;
        }
      case 4:
        {
          this.function.invoke(p0);
          return;
        }
      case 5:
        {
          this.function.invoke(p0);
          return;
        }
      case 6:
        {
          this.function.invoke(p0);
          return;
        }
      case 7:
        {
          this.function.invoke(p0);
          return;
        }
      case 8:
        {
          this.function.invoke(p0);
          return;
        }
      case 9:
        {
          this.function.invoke(p0);
          return;
        }
      case 10:
        {
          this.function.invoke(p0);
          return;
        }
      case 11:
        {
          this.function.invoke(p0);
          return;
        }
      case 12:
        {
          this.function.invoke(p0);
          return;
        }
      case 13:
        {
          this.function.invoke(p0);
          return;
        }
      case 14:
        {
          this.function.invoke(p0);
          return;
        }
      case 15:
        {
          this.function.invoke(p0);
          return;
        }
      case 16:
        {
          this.function.invoke(p0);
          return;
        }
      case 17:
        {
          this.function.invoke(p0);
          return;
        }
      case 18:
        {
          this.function.invoke(p0);
          return;
        }
      case 19:
        {
          this.function.invoke(p0);
          return;
        }
      case 20:
        {
          this.function.invoke(p0);
          return;
        }
      case 21:
        {
          this.function.invoke(p0);
          return;
        }
      case 22:
        {
          this.function.invoke(p0);
          return;
        }
      case 23:
        {
          this.function.invoke(p0);
          return;
        }
      case 24:
        {
          this.function.invoke(p0);
          return;
        }
      case 25:
        {
          this.function.invoke(p0);
          return;
        }
      case 26:
        {
          this.function.invoke(p0);
          return;
        }
      case 27:
        {
          this.function.invoke(p0);
          return;
        }
      case 28:
        {
          this.function.invoke(p0);
          return;
        }
      default:
        {
          this.function.invoke(p0);
          return;
        }
    }
  }

  @Override
  public final boolean equals(Object object) {
    boolean z;
    switch(this.kind) {
      case 0:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 1:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 2:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 3:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 4:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 5:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 6:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 7:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 8:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 9:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 10:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 11:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 12:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 13:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 14:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 15:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 16:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 17:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 18:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 19:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 20:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 21:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 22:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 23:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 24:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 25:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 26:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 27:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      case 28:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
      default:
        z = object instanceof Observer && (object instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
        return z;
    }
  }

  @Override
  public final int hashCode() {
    switch (this.kind) {
      case 0:
        return this.function.hashCode();
      case 1:
        return this.function.hashCode();
      case 2:
        return this.function.hashCode();
      case 3:
        return this.function.hashCode();
      case 4:
        return this.function.hashCode();
      case 5:
        return this.function.hashCode();
      case 6:
        return this.function.hashCode();
      case 7:
        return this.function.hashCode();
      case 8:
        return this.function.hashCode();
      case 9:
        return this.function.hashCode();
      case 10:
        return this.function.hashCode();
      case 11:
        return this.function.hashCode();
      case 12:
        return this.function.hashCode();
      case 13:
        return this.function.hashCode();
      case 14:
        return this.function.hashCode();
      case 15:
        return this.function.hashCode();
      case 16:
        return this.function.hashCode();
      case 17:
        return this.function.hashCode();
      case 18:
        return this.function.hashCode();
      case 19:
        return this.function.hashCode();
      case 20:
        return this.function.hashCode();
      case 21:
        return this.function.hashCode();
      case 22:
        return this.function.hashCode();
      case 23:
        return this.function.hashCode();
      case 24:
        return this.function.hashCode();
      case 25:
        return this.function.hashCode();
      case 26:
        return this.function.hashCode();
      case 27:
        return this.function.hashCode();
      case 28:
        return this.function.hashCode();
      default:
        return this.function.hashCode();
    }
  }
}
