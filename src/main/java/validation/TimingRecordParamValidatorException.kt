package validation

/** A reading-time record whose values fail the timing page's checks; its message is shown as it is. */
class TimingRecordParamValidatorException(message: String) : IllegalArgumentException(message)
