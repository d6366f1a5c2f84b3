package arguments;

import androidx.navigation.NavArgs;

/**
 * The arguments of a navigation destination, as androidx NavArgs gives them, so that navArgs()
 * reads them from the fragment's bundle.
 */
public interface FragmentArgs extends NavArgs {
}
