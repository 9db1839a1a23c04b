package marker;

/**
 * 普通标记接口
 */
public interface Marker {

}
