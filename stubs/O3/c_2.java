// Stand-in for the consent SDK's form load success listener.
package O3;

import Q2.i_2;

public interface c_2 {
    void x(i_2 form);
}
