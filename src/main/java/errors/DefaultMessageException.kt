package errors

//默认情况下的错误消息提示
class DefaultMessageException(message: String = "小组件的配置信息不存在，请移除后重新添加") : BlankMessageException(message)
