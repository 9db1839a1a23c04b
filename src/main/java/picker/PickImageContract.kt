package picker

import androidx.activity.result.contract.ActivityResultContracts

/** Picks up to [max] images from the system photo picker; the result is their content URIs. */
class PickImageContract(max: Int) : ActivityResultContracts.PickMultipleVisualMedia(max)
