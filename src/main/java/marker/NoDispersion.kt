package marker

/** The dispersion of a glass style that splits no colours: the plain marker its default names. */
object NoDispersion : Marker
