package contract

/** The main screen and its presenter. */
interface MainContract {
    interface Presenter
}
