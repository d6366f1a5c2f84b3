package homescreen

/**
 * The home dashboard screen; HomeFragment implements it.
 */
interface HomeContract
